package com.example.mixin;

import com.example.gui.MobScreen;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = class_746.class)
public class ExampleMixin {

    // 344 is the GLFW key code for right shift
    private static final class_304 GUI_KEY = new class_304("key.MODID.opengui", class_3675.class_307.field_1668,
            344, "key.categories.MODID");

    // Opens the mob screen at the end of each player tick while the key is held
    @Inject(at = @At("TAIL"), method = "tick")
    private void onTick(CallbackInfo info) {

        // The check runs on every tick, so the screen opens again on each tick it passes.
        if (GUI_KEY.method_1434()) {
            // Each opening builds a new MobScreen, so no screen state carries over between openings.
            class_310.method_1551().method_1507(new MobScreen());
        }
    }
}
