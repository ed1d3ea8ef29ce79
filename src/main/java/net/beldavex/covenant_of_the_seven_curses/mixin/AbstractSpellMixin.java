/*
 * Hooks AbstractSpell.canBeCastedBy and rewrites its first boolean local each time a value is
 * stored into it. For a non-null player whose ModUtils.hasCursedRing check passes, the stored
 * value becomes true; otherwise it passes through unchanged.
 */
package net.beldavex.covenant_of_the_seven_curses.mixin;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.beldavex.covenant_of_the_seven_curses.util.ModUtils;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(value = AbstractSpell.class, remap = false)
public abstract class AbstractSpellMixin {
    /**
     * Ordinal 0 selects the first boolean local. The trailing parameters capture the target's
     * arguments, so their types and order must match its signature.
     */
    @ModifyVariable(
        method = "canBeCastedBy",
        at = @At(value = "STORE"),
        ordinal = 0
    )
    private boolean bypassManaCheck(boolean value, int spellLevel, CastSource castSource, MagicData playerMagicData, Player player) {
        if (player != null && ModUtils.hasCursedRing(player)) {
            return true;
        }
        return value;
    }
}
