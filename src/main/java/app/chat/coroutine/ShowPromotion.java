/*
 * Value object for a UI event that says whether to show a newcomer promotion and which
 * NewcomerBean goes with it. Equality, hashing and the text form cover both fields. The
 * no-argument constructor makes the hidden event with no bean.
 */
package app.chat.coroutine;

import com.open.chat.bean.NewcomerBean;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPromotion extends UiEvent
{
    public final NewcomerBean newcomerBean;
    public final boolean isShow;
    
    public ShowPromotion(final boolean isShow, final NewcomerBean newcomerBean) {
        this.isShow = isShow;
        this.newcomerBean = newcomerBean;
    }
    
    @Override
    public final int hashCode() {
        // Example: isShow true with no bean hashes to Boolean.hashCode(true) * 31 + 0 = 1231 * 31
        // = 38161.
        final int n = Boolean.hashCode(this.isShow) * 31;
        final NewcomerBean newcomerBean = this.newcomerBean;
        return n + (newcomerBean == null ? 0 : newcomerBean.hashCode());
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowPromotion)) {
            return false;
        }
        final ShowPromotion showPromotion = (ShowPromotion)o;
        return this.isShow == showPromotion.isShow && Intrinsics.areEqual(this.newcomerBean, showPromotion.newcomerBean);
    }
    
    @Override
    public final String toString() {
        return "ShowPromotion(isShow=" + this.isShow + ", newcomerBean=" + this.newcomerBean + ")";
    }
    
    public ShowPromotion() {
        this(false, null);
    }
}
