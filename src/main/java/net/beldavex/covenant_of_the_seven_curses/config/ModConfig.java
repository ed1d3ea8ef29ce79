/*
 * Declares the mod's Forge config entries and builds the spec in a static initializer. Each entry
 * is defined on one shared builder inside a single named section. The spec is built only after
 * that section is popped, so every value handle belongs to SPEC. Reading a value requires SPEC to
 * be registered and loaded through Forge.
 */
package net.beldavex.covenant_of_the_seven_curses.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Stays null until the static block ends; it is not final, so it is assigned as the last step
     * of class initialization.
     */
    public static ForgeConfigSpec SPEC = null;

    /**
     * Final handles, each assigned exactly once in the static block below.
     */
    public static final ForgeConfigSpec.IntValue LEVEL_SCALE;
    public static final ForgeConfigSpec.IntValue COMMON_MULTIPLIER;
    public static final ForgeConfigSpec.IntValue UNCOMMON_MULTIPLIER;
    public static final ForgeConfigSpec.IntValue EPIC_MULTIPLIER;
    public static final ForgeConfigSpec.IntValue RARE_MULTIPLIER;
    public static final ForgeConfigSpec.IntValue LEGENDARY_MULTIPLIER;
    public static final ForgeConfigSpec.BooleanValue DISABLE_MANA_BAR;

    static {
        // Opens a section named after the mod; every entry until pop is nested under it.
        BUILDER.push("covenant_of_the_seven_curses");

        // The spec treats values outside 1 to 100 as invalid.
        LEVEL_SCALE = BUILDER
                .comment("Maximum ceiling for the exponential growth multiplier when using LP to cast spells",
                        "Default: 30")
                .defineInRange("levelScale", 30, 1, 100);

        COMMON_MULTIPLIER = BUILDER
                .comment("Fixed multiplier for COMMON spells when using LP to cast spells",
                        "Default: 2")
                .defineInRange("commonMultiplier", 2, 1, 100);

        UNCOMMON_MULTIPLIER = BUILDER
                .comment("Fixed multiplier for UNCOMMON spells when using LP to cast spells",
                        "Default: 3")
                .defineInRange("uncommonMultiplier", 3, 1, 100);

        // Rare is defined before epic here, so the file lists them in this order, unlike the field
        // declarations.
        RARE_MULTIPLIER = BUILDER
                .comment("Fixed multiplier for RARE spells when using LP to cast spells",
                        "Default: 7")
                .defineInRange("rareMultiplier", 7, 1, 100);

        EPIC_MULTIPLIER = BUILDER
                .comment("Fixed multiplier for EPIC spells when using LP to cast spells",
                        "Default: 12")
                .defineInRange("epicMultiplier", 12, 1, 100);

        LEGENDARY_MULTIPLIER = BUILDER
                .comment("Fixed multiplier for LEGENDARY spells when using LP to cast spells",
                        "Default: 25")
                .defineInRange("legendaryMultiplier", 25, 1, 100);

        DISABLE_MANA_BAR = BUILDER
                .comment("Disables Iron's Spells 'n Spellbooks' Mana Bar from rendering. Band-aid fix for mana unification mods that mess with it.",
                        "Default: false")
                .define("disableManaBar", false);

        BUILDER.pop();
        // Build must come after pop so the section is closed; entries defined after this would not
        // be part of SPEC.
        SPEC = BUILDER.build();

    }

}
