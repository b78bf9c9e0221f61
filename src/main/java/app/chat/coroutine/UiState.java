/*
 * Holds the state for a screen with an optional NewcomerBean, an int lastTime and a non-null list
 * of banners. The constructor rejects a null banner list. copyKeeping builds a new state that
 * takes each field either from an existing state or from its arguments, as a bit mask chooses.
 * Equality and hashing compare all three fields.
 */
package app.chat.coroutine;

import com.open.chat.bean.BannerItemBean;
import com.open.chat.bean.NewcomerBean;

import java.util.ArrayList;
import java.util.List;

import app.chat.common.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UiState
{
    public final NewcomerBean newcomerBean;
    public final List<BannerItemBean> banner;
    public final int lastTime;
    
    public UiState(final NewcomerBean newcomerBean, final int lastTime, final List banner) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        this.newcomerBean = newcomerBean;
        this.banner = banner;
        this.lastTime = lastTime;
    }
    
    @Override
    public final int hashCode() {
        final NewcomerBean newcomerBean = this.newcomerBean;
        final int n = (newcomerBean == null ? 0 : newcomerBean.hashCode()) * 31;
        final int n2 = HashHelper.combine(this.lastTime, n, 31);
        // The banner hash is added last, and since List.hashCode depends on the elements, two
        // states with equal banner contents hash alike even when they hold different list objects.
        return this.banner.hashCode() + n2;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiState)) {
            return false;
        }
        final UiState uiState = (UiState)o;
        return Intrinsics.areEqual(this.newcomerBean, uiState.newcomerBean) && this.lastTime == uiState.lastTime && Intrinsics.areEqual(this.banner, uiState.banner);
    }
    
    @Override
    public final String toString() {
        return "UiState(newcomerBean=" + this.newcomerBean + ", lastTime=" + this.lastTime + ", banner=" + this.banner + ")";
    }
    
    /**
     * Each set bit in mask keeps this state's value in place of the argument: 1 keeps newcomerBean, 2
     * keeps lastTime, 4 keeps banner. For example, mask = 6 takes only newcomerBean from the
     * arguments.
     */
    public static UiState copyKeeping(final UiState uiState, NewcomerBean newcomerBean, int lastTime, final ArrayList list, final int mask) {
        List banner = list;
        if ((mask & 0x1) != 0x0) {
            newcomerBean = uiState.newcomerBean;
        }
        if ((mask & 0x2) != 0x0) {
            lastTime = uiState.lastTime;
        }
        if ((mask & 0x4) != 0x0) {
            banner = uiState.banner;
        }
        // The check matters when bit 4 of mask is clear and list is null; with bit 4 set the
        // banner comes from the existing state, which its constructor already checked.
        Intrinsics.checkNotNullParameter(banner, "banner");
        return new UiState(newcomerBean, lastTime, banner);
    }
}
