/*
 * Turns a melee weapon into an Ars Nouveau spell caster that casts at what it strikes. During
 * default-component setup, each ExtrasItems entry of this class gets a SpellCaster component
 * holding an empty spell. On each melee hit, the parent first runs the tier's hit effect. The
 * weapon then reads the spell inscribed on the stack, wraps the attacker and resolves the spell on
 * the struck entity. The hit path reads the SPELL_CASTER component, so that component must already
 * be set when the hit happens.
 */
package com.dorlavik.bromaxextras.compat.ars;

import com.dorlavik.bromaxextras.item.ExtrasItems;
import com.dorlavik.bromaxextras.item.ExtrasWeapon;
import com.dorlavik.bromaxextras.tier.ModdedTier;
import com.dorlavik.bromaxmelees.weapon.WeaponCategory;
import com.hollingsworth.arsnouveau.api.item.ICasterTool;
import com.hollingsworth.arsnouveau.api.spell.SpellCaster;
import com.hollingsworth.arsnouveau.api.spell.SpellContext;
import com.hollingsworth.arsnouveau.api.spell.SpellResolver;
import com.hollingsworth.arsnouveau.api.spell.wrapped_caster.IWrappedCaster;
import com.hollingsworth.arsnouveau.api.spell.wrapped_caster.LivingCaster;
import com.hollingsworth.arsnouveau.api.spell.wrapped_caster.PlayerCaster;
import com.hollingsworth.arsnouveau.setup.registry.DataComponentRegistry;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;

/** An Enchanter's weapon: an Ars Nouveau spell caster that casts its inscribed spell at what it hits. */
public class ArsEnchantersWeapon extends ExtrasWeapon implements ICasterTool {

    public ArsEnchantersWeapon(WeaponCategory category, ModdedTier tier) {
        super(category, tier);
    }

    /** Gives every Enchanter's weapon Ars Nouveau's spell-caster component by default. */
    public static void addSpellCasterComponent(ModifyDefaultComponentsEvent event) {
        // Entries are resolved with get(), so this only works after item registration has filled
        // the holders. The example host posts ModifyDefaultComponentsEvent after its
        // RegisterEvents for that reason.
        ExtrasItems.ITEMS.getEntries().forEach(e -> {
            // The class filter keeps every other ExtrasWeapon, such as steeleaf, without a caster
            // component.
            if (e.get() instanceof ArsEnchantersWeapon weapon) {
                // A no-argument SpellCaster holds an empty Spell. Until something else is
                // inscribed, a hit resolves nothing, because SpellResolver returns early on an
                // empty spell.
                event.modify(weapon, builder -> builder.set(DataComponentRegistry.SPELL_CASTER, new SpellCaster()));
            }
        });
    }

    @Override
    public void onMeleeHit(ItemStack weapon, LivingEntity target, LivingEntity attacker, float damageDealt) {
        // The tier's onHit runs before the spell, so its effect lands first.
        super.onMeleeHit(weapon, target, attacker, damageDealt);
        // Players are wrapped as PlayerCaster and any other living attacker as LivingCaster, so a
        // mob holding the weapon casts too.
        IWrappedCaster caster = attacker instanceof Player player ? new PlayerCaster(player) : new LivingCaster(attacker);
        // The spell is read from this stack at the moment of the hit, so re-inscribing the weapon
        // changes what the next hit casts.
        SpellContext context = new SpellContext(attacker.level(), getSpellCaster(weapon).getSpell(), attacker, caster, weapon);
        new SpellResolver(context).onCastOnEntity(weapon, target, InteractionHand.MAIN_HAND);
    }
}
