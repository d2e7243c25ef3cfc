package app.settings.screens;

import amen.blessed.app.R;

import app.dialog2.AppComponents;

import app.settings.account.AccountSettingsKt;
import app.settings.general.GeneralSettingsKt;
import app.settings.list.SettingsListKt;
import app.settings.support.SupportSettingsKt;

import java.util.Map;

import s8.u2bbu2bb_2;

import u2cfu1d54.u2bbu1d4e_2;

import u2cfu640.u2cau2ca_2;

import app.billing.retention.u2bbu1d54_2;

import u2d1u2bd.u2bcu2bd_2;

import u2d1u2bf.ufe76_2;

import u2d1u2c8.u2071u2071_2;

import u2d1u2cf.u2bcu2c8_2;

import u5d9u2bc.u2bbu2bf_2;

import u5d9u2c9.u674_2;

import u5d9u2cb.u1d35_2;
import u5d9u2cb.u2bcu5d9_2;
import u5d9u2cb.u5d9_2;

import u5d9ufe73.u2d1;

import u640u2071.ufe76ufe76_2;

import app.community.ui.u2c8_2;

/**
 * One callable type serves many screen pieces, and variant selects which one runs. Each case casts
 * obj and obj2 to the types that the case expects.
 */
public final class SettingsContentRouter implements h9.u2bf_2 {
    public final int variant;

    public SettingsContentRouter(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    int changed = (Integer) obj2;
                    // shouldRun is false only when the low two bits of changed are exactly 2. The
                    // title is drawn only if composer.ˏˏ returns true; otherwise ᵔᵔ is called
                    // instead.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    u1d35_2 composer = (u1d35_2) obj;
                    if (composer.ˏˏ(forceBit, shouldRun)) {
                        AppComponents.Title(R.string.dark_mode, 0, false, null, 0, null, composer, 0, 62);
                    } else {
                        composer.ᵔᵔ();
                    }
                    return u2bbu2bb_2.ʻ;
                }
            case 1:
                {
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    u1d35_2 composer = (u1d35_2) obj;
                    if (composer.ˏˏ(forceBit, shouldRun)) {
                        AppComponents.Title(R.string.settings, 0, false, null, 0, null, composer, 0, 62);
                    } else {
                        composer.ᵔᵔ();
                    }
                    return u2bbu2bb_2.ʻ;
                }
            case 2:
                // These screen calls pass u5d9u2cb.u2bc.ᵔ(1) and ignore obj2. SupportSettings is
                // the only one given 7.
                GeneralSettingsKt.GeneralSettings((u5d9_2) obj, u5d9u2cb.u2bc.ᵔ(1));
                return u2bbu2bb_2.ʻ;
            case 3:
                {
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    u1d35_2 composer = (u1d35_2) obj;
                    if (composer.ˏˏ(forceBit, shouldRun)) {
                        // Same gate as the title cases, but this one draws the settings list.
                        SettingsListKt.SettingsList(u2d1u2bd.u2bf_2.ˑ(u2d1.ᐧ), composer, 0);
                    } else {
                        composer.ᵔᵔ();
                    }
                    return u2bbu2bb_2.ʻ;
                }
            case 4:
                AccountSettingsKt.AccountSettings((u5d9_2) obj, u5d9u2cb.u2bc.ᵔ(1));
                return u2bbu2bb_2.ʻ;
            case 5:
                SupportSettingsKt.SupportSettings((u5d9_2) obj, u5d9u2cb.u2bc.ᵔ(7));
                return u2bbu2bb_2.ʻ;
            case 6:
                r0.u2bc.ˉ((u5d9_2) obj, u5d9u2cb.u2bc.ᵔ(1));
                return u2bbu2bb_2.ʻ;
            case 7:
                {
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    u1d35_2 composer = (u1d35_2) obj;
                    if (composer.ˏˏ(forceBit, shouldRun)) {
                        AppComponents.Title(R.string.collections, 0, false, null, 0, null, composer, 0, 62);
                    } else {
                        composer.ᵔᵔ();
                    }
                    return u2bbu2bb_2.ʻ;
                }
            case 8:
                u2ceu2bb.u2d1.ʽ((u5d9_2) obj, u5d9u2cb.u2bc.ᵔ(1));
                return u2bbu2bb_2.ʻ;
            case 9:
                db.u2bb_2.ـ((u5d9_2) obj, u5d9u2cb.u2bc.ᵔ(1));
                return u2bbu2bb_2.ʻ;
            case 10:
                j9.u2bb_2.ˏ((u5d9_2) obj, u5d9u2cb.u2bc.ᵔ(1));
                return u2bbu2bb_2.ʻ;
            case 11:
                {
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    u1d35_2 composer = (u1d35_2) obj;
                    // This variant draws nothing. It only calls ᵔᵔ when the gate is closed.
                    if (!composer.ˏˏ(forceBit, shouldRun)) {
                        composer.ᵔᵔ();
                    }
                    return u2bbu2bb_2.ʻ;
                }
            case 12:
                return ((u2bbu1d4e_2) obj2).ˉ();
            case 13:
                {
                    int size = (Integer) obj;
                    // -1.0F * -1 is 1.0F, so the factor is 0 for Ltr and 2 otherwise. For example,
                    // a size of 100 gives 0 under Ltr and 100 under any other direction.
                    return Math.round((1 + ((u674ufe73.u2d1) obj2 != u674ufe73.u2d1.Ltr ? -1.0F * -1 : -1.0F))
                            * (size / 2.0F));
                }
            case 14:
                return ((u2bcu2bd_2) obj).ʽ((u674ufe73.u2bd_2) obj2);
            case 15:
                return ((u2bcu2bd_2) obj).ʼ((u674ufe73.u2bd_2) obj2);
            case 16:
                {
                    Integer[] values = new Integer[2];
                    ufe76_2 state = (ufe76_2) obj2;
                    values[0] = state.ʿ.ʻ();
                    values[1] = state.ʿ.ʼ();
                    return u2c8_2.ʻʽ(values);
                }
            case 17:
                {
                    long span = db.u2bb_2.ˎ(1);
                    return new u2d1u2c6.u2be_2(span);
                }
            case 18:
                {
                    Integer[] values = new Integer[2];
                    u2d1u2c6.ufe76_2 state = (u2d1u2c6.ufe76_2) obj2;
                    values[0] = state.ʾ.ʻ();
                    values[1] = state.ʾ.ʼ();
                    return u2c8_2.ʻʽ(values);
                }
            case 19:
                {
                    Map map = ((u2071u2071_2) obj2).ʻ();
                    // An empty map is reported as null, not as an empty map.
                    return map.isEmpty() ? null : map;
                }
            case 20:
                {
                    Object[] values = new Object[3];
                    u2d1u2c9.u2bc state = (u2d1u2c9.u2bc) obj2;
                    values[0] = state.ˎ();
                    values[1] = c1.u2c6_2.ٴ(state.ʾ.ˊ(), -0.5F, 0.5F);
                    values[2] = state.ˑ();
                    return u2c8_2.ʻʽ(values);
                }
            case 21:
                {
                    u2bcu2c8_2 state = (u2bcu2c8_2) obj2;
                    // The second value is true only when the stored u2bbu1d54_2 is Vertical.
                    return u2c8_2.ʻʽ(state.ʻ(),
                            (u2bbu1d54_2) ((u2bcu5d9_2) state.ˆ).getValue() == u2bbu1d54_2.Vertical);
                }
            case 22:
                return ((u2bbu2bf_2) obj2).ʾ.get();
            case 23:
                return ((ufe76ufe76_2) obj).ᴵᴵ((Integer) obj2);
            case 24:
                return ((ufe76ufe76_2) obj).ˈˈ((Integer) obj2);
            case 25:
                return ((ufe76ufe76_2) obj).ʼ((Integer) obj2);
            case 26:
                return ((ufe76ufe76_2) obj).ˉˉ((Integer) obj2);
            case 27:
                return (Float) ((u674_2) obj2).ʻ.ʾ();
            case 28:
                {
                    u5d9u1d54.u2be_2 holder = (u5d9u1d54.u2be_2) obj2;
                    Map map = holder.ᐧ;
                    u2cau2ca_2 storage = holder.ᴵ;
                    Object[] keys = storage.ʼ;
                    Object[] entries = storage.ʽ;
                    long[] metadata = storage.ʻ;
                    // Each metadata long covers 8 slots, one byte per slot. lastGroup is the index
                    // of the last group that is walked.
                    int lastGroup = metadata.length - 2;
                    // Walk every occupied slot of the scatter map and store each entry's saved state.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // -9187201950435737472L equals 0x8080808080808080L. A group matches it
                            // only when none of its 8 bytes has the high bit clear, and such a
                            // group is skipped whole.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // This gives 8 slots for every group before lastGroup and 7 for
                                // lastGroup itself. For example, with 3 metadata longs, groups 0
                                // and 1 are walked for 8 + 7 = 15 slots.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A byte below 128, meaning its high bit is clear, marks an
                                    // occupied slot. Other bytes are passed over.
                                    if ((0xffL & slots) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        Map saved = ((u5d9u1d54.u2c6_2) entries[index]).ʻ();
                                        // An entry whose saved state is empty has its key removed,
                                        // so the map never keeps empty states.
                                        if (saved.isEmpty()) {
                                            map.remove(key);
                                        } else {
                                            map.put(key, saved);
                                        }
                                    }
                                    // Shifting by a byte moves the next slot's metadata into the
                                    // low 8 bits.
                                    slots >>= 8;
                                }
                                // A short group can only be lastGroup, so the walk stops there.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    return map.isEmpty() ? null : map;
                }
            default:
                // Any variant above 28 returns obj2 unchanged.
                return obj2;
        }
    }

    /**
     * The first argument is never read. This builds the same object as the single-argument
     * constructor.
     */
    public SettingsContentRouter(int ignored, int i) {
        this.variant = i;
    }
}
