/*
 * Client-side editor for the zombie blacklist, whose entries apply only to plain zombies and not
 * to husks or drowned. Add and remove pass the text field's contents to ZombieManagement, which
 * changes zblacklist and rewrites its JSON file. Show prints the set into the local player's chat,
 * and the method_25419 override returns to the mob picker.
 */
package com.example.gui;

import com.example.ZombieManagement;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ZombieScreen extends class_437 {

    public class_4185 addButton;
    public class_4185 removeButton;
    public class_4185 showButton;

    public class_342 textFieldWidget;

    public ZombieScreen() {
        super(class_2561.method_43470("SCREEN"));
    }

    @Override
    protected void method_25426() {
        // Positions come from field_22789 / 2: with a value of 480 the field spans x 163 to 313,
        // add starts at 320 and remove at 30, keeping the row centred.
        textFieldWidget = new class_342(field_22793, this.field_22789 / 2 - 77, 20, 150, 20, class_2561.method_43470("Enter item ID"));
        addButton = class_4185.method_46430(class_2561.method_43470("Add to Blacklist"), button -> {
            // Typed text is passed as is; an entry matches only if it equals the item id's string
            // form, namespace included.
            String itemId = textFieldWidget.method_1882();
            ZombieManagement.addTozBlacklist(itemId);
        }).method_46434(this.field_22789 / 2 + 80, 20, 125, 20).method_46431();
        removeButton = class_4185.method_46430(class_2561.method_43470("Remove from Blacklist"), button -> {
            String itemId = textFieldWidget.method_1882();
            ZombieManagement.removeFromzBlacklist(itemId);
        }).method_46434(this.field_22789 / 2 - 210, 20, 125, 20).method_46431();
        showButton = class_4185.method_46430(class_2561.method_43470("Show Blacklist"), button ->
            class_310.method_1551().field_1724.method_43496(class_2561.method_43470(ZombieManagement.zblacklist.toString()))
        ).method_46434(this.field_22789 / 2 - 77, 50, 150, 20).method_46431();

        this.method_37063(textFieldWidget);
        this.method_37063(addButton);
        this.method_37063(removeButton);
        this.method_37063(showButton);
    }

    @Override
    public void method_25419() {
        // A new MobScreen rebuilds its tooltips, so the zombie entries edited here are shown
        // there.
        field_22787.method_1507(new MobScreen());
    }

}
