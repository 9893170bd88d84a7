/*
 * Mob picker with five buttons, each opening the editor screen for one mob's blacklist and
 * carrying a tooltip that lists that mob's current entries. Each editor screen opens a new
 * MobScreen from its method_25419 override, so method_25426 runs again there and rebuilds the
 * tooltips from the static sets in ZombieManagement.
 */
package com.example.gui;

import com.example.ZombieManagement;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;

public class MobScreen extends class_437{
    public class_4185 zombieButton;
    public class_4185 huskButton;
    public class_4185 drownedButton;
    public class_4185 skeletonButton;
    public class_4185 piglinButton;

    public MobScreen() {
        super(class_2561.method_43470("SCREEN"));
    }

    /**
     * Tooltip text is each set's toString, read once when this method runs, so a set that changes
     * while this screen stays open is not reflected; an empty set shows as [].
     */
    @Override
    protected void method_25426() {
        // Positions are fixed pixels, not derived from the screen width: zombie, piglin and
        // drowned share x 210 at y 20, 100 and 180, while husk sits at x 95 and skeleton at x 335
        // on the middle row, so the five buttons form a cross.
        zombieButton = class_4185.method_46430(class_2561.method_43470("Zombie"), button -> class_310.method_1551().method_1507(new ZombieScreen())).method_46436(class_7919.method_47407(class_2561.method_43470(ZombieManagement.zblacklist.toString()))).method_46434(210, 20, 50, 15).method_46431();
        huskButton = class_4185.method_46430(class_2561.method_43470("Husk"), button -> class_310.method_1551().method_1507(new HuskScreen())).method_46436(class_7919.method_47407(class_2561.method_43470(ZombieManagement.hblacklist.toString()))).method_46434(95, 100, 50, 15).method_46431();
        drownedButton = class_4185.method_46430(class_2561.method_43470("Drowned"), button -> class_310.method_1551().method_1507(new DrownedScreen())).method_46436(class_7919.method_47407(class_2561.method_43470(ZombieManagement.dblacklist.toString()))).method_46434(210, 180, 50, 15).method_46431();
        skeletonButton = class_4185.method_46430(class_2561.method_43470("Skeleton"), button -> class_310.method_1551().method_1507(new SkeletonScreen())).method_46436(class_7919.method_47407(class_2561.method_43470(ZombieManagement.sblacklist.toString()))).method_46434(335, 100, 50, 15).method_46431();
        piglinButton = class_4185.method_46430(class_2561.method_43470("Piglin"), button -> class_310.method_1551().method_1507(new PiglinScreen())).method_46436(class_7919.method_47407(class_2561.method_43470(ZombieManagement.pblacklist.toString()))).method_46434(210, 100, 50, 15).method_46431();

        this.method_37063(zombieButton);
        this.method_37063(huskButton);
        this.method_37063(drownedButton);
        this.method_37063(skeletonButton);
        this.method_37063(piglinButton);
    }

}
