package com.example.gui;

import com.example.ZombieManagement;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;

/**
 * Main menu with one button per mob set. The buttons use fixed pixel positions, so they do not
 * move when the window is resized.
 */
public class MobScreen extends class_437{
    public class_4185 button1;
    public class_4185 button2;
    public class_4185 button3;
    public class_4185 button4;
    public class_4185 button5;

    public MobScreen() {
        super(class_2561.method_43470("SCREEN"));
    }

    @Override
    protected void method_25426() {
        button1 = class_4185.method_46430(class_2561.method_43470("Zombie"), button -> class_310.method_1551().method_1507(new ZombieScreen())).method_46436(class_7919.method_47407(class_2561.method_43470(ZombieManagement.zblacklist.toString()))).method_46434(210, 20, 50, 15).method_46431();
        button2 = class_4185.method_46430(class_2561.method_43470("Husk"), button -> class_310.method_1551().method_1507(new HuskScreen())).method_46436(class_7919.method_47407(class_2561.method_43470(ZombieManagement.hblacklist.toString()))).method_46434(95, 100, 50, 15).method_46431();
        button3 = class_4185.method_46430(class_2561.method_43470("Drowned"), button -> class_310.method_1551().method_1507(new DrownedScreen())).method_46436(class_7919.method_47407(class_2561.method_43470(ZombieManagement.dblacklist.toString()))).method_46434(210, 180, 50, 15).method_46431();
        button4 = class_4185.method_46430(class_2561.method_43470("Skeleton"), button -> class_310.method_1551().method_1507(new SkeletonScreen())).method_46436(class_7919.method_47407(class_2561.method_43470(ZombieManagement.sblacklist.toString()))).method_46434(335, 100, 50, 15).method_46431();
        button5 = class_4185.method_46430(class_2561.method_43470("Piglin"), button -> class_310.method_1551().method_1507(new PiglinScreen())).method_46436(class_7919.method_47407(class_2561.method_43470(ZombieManagement.pblacklist.toString()))).method_46434(210, 100, 50, 15).method_46431();

        this.method_37063(button1);
        this.method_37063(button2);
        this.method_37063(button3);
        this.method_37063(button4);
        this.method_37063(button5);
    }

}
