// Cases 14-28 of SettingsContentRouter.invoke, moved aside: Compose state savers that read library internals
// (ScatterMap storage, lazy list/grid/pager state fields) under R8 names; they stay out of the build.
package app.settings.screens;

import u2cfu640.u2cau2ca_2;
import app.billing.retention.u2bbu1d54_2;
import u2d1u2bd.u2bcu2bd_2;
import u2d1u2bf.ufe76_2;
import u2d1u2c8.u2071u2071_2;
import u2d1u2cf.u2bcu2c8_2;
import u5d9u2bc.u2bbu2bf_2;
import u5d9u2c9.u674_2;
import u5d9u2cb.u2bcu5d9_2;
import u640u2071.ufe76ufe76_2;
import app.community.ui.u2c8_2;
import java.util.Map;
import u5d9u2cb.u5d9_2;
import s8.u2bbu2bb_2;

final class SettingsContentRouterUnused {
    /**
     * variant picks one of fifteen cases, 14 through 28. obj is the receiver in cases 14, 15 and
     * 23 to 26, and obj2 is the input in the rest.
     */
    final Object invoke(int variant, Object obj, Object obj2) {
        switch (variant) {
            case 14:
                return ((u2bcu2bd_2) obj).ʽ((u674ufe73.u2bd_2) obj2);
            case 15:
                return ((u2bcu2bd_2) obj).ʼ((u674ufe73.u2bd_2) obj2);
            case 16:
                {
                    // Two Integers are read from the state's ʿ member and handed as one array to
                    // u2c8_2.ʻʽ; case 18 does the same through ʾ.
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
                    return map.isEmpty() ? null : map;
                }
            case 20:
                {
                    Object[] values = new Object[3];
                    // Three values go into the array, and the middle one comes from ʾ with the
                    // bounds -0.5F and 0.5F.
                    androidx.compose.foundation.pager.PagerState state = (androidx.compose.foundation.pager.PagerState) obj2;
                    values[0] = state.ˎ();
                    values[1] = c1.u2c6_2.ٴ(state.ʾ.ˊ(), -0.5F, 0.5F);
                    values[2] = state.ˑ();
                    return u2c8_2.ʻʽ(values);
                }
            case 21:
                {
                    u2bcu2c8_2 state = (u2bcu2c8_2) obj2;
                    // The second element is true only when the state's value equals
                    // u2bbu1d54_2.Vertical.
                    return u2c8_2.ʻʽ(state.ʻ(),
                            (u2bbu1d54_2) ((u2bcu5d9_2) state.ˆ).getValue() == u2bbu1d54_2.Vertical);
                }
            case 22:
                return ((u2bbu2bf_2) obj2).ʾ.get();
            case 23:
                // Each of cases 23 to 26 casts obj2 to Integer, so any other type throws
                // ClassCastException.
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
                    // With two metadata words lastGroup is 0, so only group 0 is walked; with
                    // fewer than two the walk is skipped.
                    int lastGroup = metadata.length - 2;
                    // Walk every occupied slot of the scatter map and store each entry's saved state.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 before lastGroup and 7 at it. With lastGroup 2,
                                // group 1 gives ~(-1) >>> 31 = 0, so 8, and group 2 gives ~0 >>>
                                // 31 = 1, so 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // Each metadata long packs eight one-byte markers, read from
                                    // the low byte upward; a byte below 128 marks a slot with an
                                    // entry.
                                    if ((0xffL & slots) < 128L) {
                                        // Slots run eight per group: group 2, slot 3 gives index
                                        // 19.
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        Map saved = ((u5d9u1d54.u2c6_2) entries[index]).ʻ();
                                        // An entry with nothing saved removes its key, so map
                                        // holds no empty entries.
                                        if (saved.isEmpty()) {
                                            map.remove(key);
                                        } else {
                                            map.put(key, saved);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                // Only lastGroup scans 7 slots, so the walk ends there; the check
                                // below ends it when the mask test skipped that group.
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
                    // As in case 19, an empty map is returned as null.
                    return map.isEmpty() ? null : map;
                }
        }
        // A variant outside 14 to 28 returns obj2 unchanged.
        return obj2;
    }
}
