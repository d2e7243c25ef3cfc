/*
 * Builds a new PageSortedList for one of two page kinds each time invoke runs. It reads the view
 * model's scope and sortOwner at that moment, not at construction.
 */
package app.donation;

import kotlin.jvm.functions.Function0;

public final class PageSortTypeProvider implements Function0 {
    public final int index;

    public PageSortTypeProvider(LantaRenBarrageViewModel source, int index) {
        this.index = index;
        this.source = source;
    }

    /**
     * View model whose scope, sortOwner and sort-type getter go into each new list.
     */
    public final LantaRenBarrageViewModel source;

    @Override
    public final Object invoke() {
        // Index 0 gives the list with 1 and a reference to getAnchorPageSortType. Any other index,
        // not just 1, gives 2 and getAudiencePageSortType.
        switch (index) {
            case 0:
                return new PageSortedList(this.source.getScope(), this.source.sortOwner, 1,
                        new DonationActionRef(0, this.source, LantaRenBarrageViewModel.class, "getAnchorPageSortType", 
                                "getAnchorPageSortType()Lamen/blessed/app/room/internal/room/logic/LantaRenPickedBarragesSortType;", 0, 6));

            default:
                return new PageSortedList(this.source.getScope(), this.source.sortOwner, 2,
                        new DonationActionRef(0, this.source, LantaRenBarrageViewModel.class, "getAudiencePageSortType", 
                                "getAudiencePageSortType()Lamen/blessed/app/room/internal/room/logic/LantaRenPickedBarragesSortType;", 0, 7));
        }
    }
}
