/*
 * Checks the Enchanter's weapons against the loaded game. Each category carries a spell caster
 * while a steeleaf weapon does not. A melee hit sends the inscribed spell, cast by the player, to
 * the struck mob. The main hand gains a spell damage modifier only once the Ars attribute exists.
 * Using any TestGame helper loads the mod through that class's static initialiser. Casts are read
 * back from SpellResolver.CASTS, a static list that keeps every recorded cast for the whole run.
 */
package com.dorlavik.bromaxextras;

import static com.dorlavik.bromaxextras.TestGame.weapon;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlavik.bromaxmelees.weapon.WeaponCategory;
import com.hollingsworth.arsnouveau.api.spell.Spell;
import com.hollingsworth.arsnouveau.api.spell.SpellCaster;
import com.hollingsworth.arsnouveau.api.spell.SpellResolver;
import com.hollingsworth.arsnouveau.setup.registry.DataComponentRegistry;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;

import org.junit.jupiter.api.Test;

/** The Enchanter's weapons of Ars Nouveau. */
class ArsEnchantersWeaponTest {

    @Test
    void everyEnchantersWeaponCarriesASpellCaster() {
        // Each of the four categories is checked separately. TestGame.item throws on an
        // unregistered id, so a missing category fails at the lookup, before the assertion.
        for (WeaponCategory category : WeaponCategory.values()) {
            assertNotNull(new ItemStack(TestGame.item("bmm_extras", "enchanters_" + category.id()))
                    .get(DataComponentRegistry.SPELL_CASTER));
        }
        // Steeleaf is not an ArsEnchantersWeapon, so addSpellCasterComponent skips it and its
        // stack has no caster at all.
        assertNull(weapon("steeleaf_").get(DataComponentRegistry.SPELL_CASTER));
    }

    @Test
    void aMeleeHitCastsTheInscribedSpellAtTheTarget() {
        // weapon() returns the first category, so this is the Enchanter's longsword.
        ItemStack weapon = weapon("enchanters_");
        // A two-glyph spell. It is non-empty, so SpellResolver records the cast.
        Spell spell = new Spell("glyph_touch", "glyph_harm");
        // Replaces the default empty caster, which would make the hit record nothing.
        weapon.set(DataComponentRegistry.SPELL_CASTER, new SpellCaster(spell));
        Player player = TestGame.player(weapon);
        LivingEntity target = TestGame.mob(TestGame.PIG);
        // Four points of player-attack damage, TestGame's model of a melee hit.
        TestGame.hit(player, target, 4);

        // CASTS is static and grows across tests, so only its newest entry belongs to this hit.
        SpellResolver.Cast cast = SpellResolver.CASTS.get(SpellResolver.CASTS.size() - 1);
        // assertSame demands these exact objects: the inscribed spell, the holding player as
        // caster and the struck pig as target.
        assertSame(spell, cast.context().spell());
        assertSame(player, cast.context().caster());
        assertSame(target, cast.target());
    }

    @Test
    void theMainHandGetsFourSpellDamageOnceArsRegistersTheAttribute() {
        ItemStack weapon = weapon("enchanters_");
        // With no spell damage attribute registered, the event yields an empty modifier list
        // rather than failing.
        assertTrue(NeoForge.EVENT_BUS.post(new ItemAttributeModifierEvent(weapon)).getModifiers().isEmpty());

        // Registers an attribute under the ars_nouveau id whose presence the weapon's modifier
        // depends on.
        ResourceLocation spellDamage = ResourceLocation.fromNamespaceAndPath("ars_nouveau", "ars_nouveau.perk.spell_damage");
        Attribute attribute = Registry.register(BuiltInRegistries.ATTRIBUTE, spellDamage, new Attribute());
        // The same stack now gets the modifier, so the attribute is looked up each time the event
        // is posted, not fixed at load.
        List<ItemAttributeModifiers.Entry> modifiers = NeoForge.EVENT_BUS.post(new ItemAttributeModifierEvent(weapon)).getModifiers();
        // Exactly one entry: +4.0 on that attribute, for the main hand only.
        assertEquals(1, modifiers.size());
        assertSame(attribute, modifiers.get(0).attribute().value());
        assertEquals(4.0, modifiers.get(0).modifier().amount());
        assertEquals(EquipmentSlotGroup.MAINHAND, modifiers.get(0).slot());
    }
}
