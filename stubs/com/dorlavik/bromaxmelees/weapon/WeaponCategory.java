// Stand-in for Bromax Melees' WeaponCategory (the parent mod, not served here): a few of its categories.
package com.dorlavik.bromaxmelees.weapon;

public enum WeaponCategory {
    LONGSWORD("longsword"),
    DAGGER("dagger"),
    SPEAR("spear"),
    WARHAMMER("warhammer");

    private final String id;

    WeaponCategory(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }
}
