/*
 * Binds the activity_video_chat layout into one object with typed references to its root
 * ConstraintLayout and twenty-one named descendants. The inflate overloads create the tree and
 * delegate to bind. bind fetches every child by id in one fixed sequence of nested null checks and
 * builds the binding only if all are present. Otherwise it stops at the first absent id and
 * throws, naming it. The binding never swaps or rebinds these references, so each one stays tied
 * to the tree bind was given.
 */
package com.open.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.pinkstar.keeping.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once through the private constructor, so a binding always reflects
 * exactly one inflated tree.
 */
public final class ActivityVideoChatBinding implements ViewBinding {
    /**
     * This is the same object passed to bind, kept private and exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ConstraintLayout clGiftInfo;
    @NonNull
    public final ConstraintLayout clInput;
    @NonNull
    public final TextView countryAge;
    /**
     * Declared as EditText rather than TextView, so the cast in bind requires the et_message
     * element to be an EditText or a subclass.
     */
    @NonNull
    public final EditText etMessage;
    /**
     * flLocal and flRemote are stored as plain FrameLayout containers. This class puts nothing
     * inside them and leaves their contents to the code that owns the binding.
     */
    @NonNull
    public final FrameLayout flLocal;
    @NonNull
    public final FrameLayout flRemote;
    @NonNull
    public final ImageView follow;
    @NonNull
    public final ImageView giftAvatar;
    @NonNull
    public final TextView giftSenderName;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final TextView lastTime;
    @NonNull
    public final LinearLayout llUserInfo;
    @NonNull
    public final ImageView more;
    @NonNull
    public final TextView name;
    /**
     * Only the RecyclerView reference is stored here. No adapter or layout manager is set, so the
     * owner must attach them before the list shows any items.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final ImageView send;
    @NonNull
    public final ImageView sendGift;
    /**
     * Typed as SVGAImageView, so the svg element in the layout must be that class or a subclass,
     * or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final SVGAImageView svg;
    @NonNull
    public final TextView time;

    /**
     * This form has no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while forcing attachToRoot false lets the inflater build layout params
        // from the parent without adding the view. The binding can then be created before the view
        // joins the hierarchy.
        View root = inflater.inflate(R.layout.activity_video_chat, parent, false);
        // Attachment is done here rather than by the inflater. With attachToParent true, parent
        // must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind, so a layout lacking any required id fails at inflation
        // time rather than later when a field is used.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument. Many parameters share a type (eight ImageView, five TextView), so swapping
     * two neighbours in the call in bind still compiles but wires the wrong view to a field.
     */
    private ActivityVideoChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
            @NonNull ImageView back, @NonNull ConstraintLayout clGiftInfo, @NonNull ConstraintLayout clInput,
            @NonNull TextView countryAge, @NonNull EditText etMessage, @NonNull FrameLayout flLocal,
            @NonNull FrameLayout flRemote, @NonNull ImageView follow, @NonNull ImageView giftAvatar,
            @NonNull TextView giftSenderName, @NonNull ImageView ivGift, @NonNull TextView lastTime,
            @NonNull LinearLayout llUserInfo, @NonNull ImageView more, @NonNull TextView name, @NonNull RecyclerView rv,
            @NonNull ImageView send, @NonNull ImageView sendGift, @NonNull SVGAImageView svg, @NonNull TextView time) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.back = back;
        this.clGiftInfo = clGiftInfo;
        this.clInput = clInput;
        this.countryAge = countryAge;
        this.etMessage = etMessage;
        this.flLocal = flLocal;
        this.flRemote = flRemote;
        this.follow = follow;
        this.giftAvatar = giftAvatar;
        this.giftSenderName = giftSenderName;
        this.ivGift = ivGift;
        this.lastTime = lastTime;
        this.llUserInfo = llUserInfo;
        this.more = more;
        this.name = name;
        this.rv = rv;
        this.send = send;
        this.sendGift = sendGift;
        this.svg = svg;
        this.time = time;
    }

    @NonNull
    public static ActivityVideoChatBinding bind(@NonNull View view) {
        // id is updated before each lookup, so when the chain breaks it still holds the id that
        // failed. For example, if the first fifteen lookups succeed and name is absent, id is
        // R.id.name when control reaches the throw.
        int id;
        // Lookups run in the same order as the constructor's parameters, starting with avatar.
        // Only the first absent view is reported, even if several are missing.
        id = R.id.avatar;
        // Each cast assumes the layout element has the declared class. A mismatch throws
        // ClassCastException here rather than the NullPointerException used for missing ids.
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatar != null) {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
            if (back != null) {
                id = R.id.cl_gift_info;
                ConstraintLayout clGiftInfo = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_gift_info);
                if (clGiftInfo != null) {
                    id = R.id.cl_input;
                    ConstraintLayout clInput = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_input);
                    if (clInput != null) {
                        id = R.id.country_age;
                        TextView countryAge = (TextView) ViewBindings.findChildViewById(view, R.id.country_age);
                        if (countryAge != null) {
                            id = R.id.et_message;
                            EditText etMessage = (EditText) ViewBindings.findChildViewById(view, R.id.et_message);
                            if (etMessage != null) {
                                id = R.id.fl_local;
                                FrameLayout flLocal = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_local);
                                if (flLocal != null) {
                                    id = R.id.fl_remote;
                                    FrameLayout flRemote = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_remote);
                                    if (flRemote != null) {
                                        id = R.id.follow;
                                        ImageView follow = (ImageView) ViewBindings.findChildViewById(view, R.id.follow);
                                        if (follow != null) {
                                            id = R.id.gift_avatar;
                                            ImageView giftAvatar = (ImageView) ViewBindings.findChildViewById(view, R.id.gift_avatar);
                                            if (giftAvatar != null) {
                                                id = R.id.gift_sender_name;
                                                TextView giftSenderName = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.gift_sender_name);
                                                if (giftSenderName != null) {
                                                    id = R.id.iv_gift;
                                                    ImageView ivGift = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_gift);
                                                    if (ivGift != null) {
                                                        id = R.id.last_time;
                                                        TextView lastTime = (TextView) ViewBindings.findChildViewById(view, R.id.last_time);
                                                        if (lastTime != null) {
                                                            id = R.id.ll_user_info;
                                                            LinearLayout llUserInfo = (LinearLayout) ViewBindings
                                                                    .findChildViewById(view, R.id.ll_user_info);
                                                            if (llUserInfo != null) {
                                                                id = R.id.more;
                                                                ImageView more = (ImageView) ViewBindings.findChildViewById(view, R.id.more);
                                                                if (more != null) {
                                                                    id = R.id.name;
                                                                    TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                                                    if (name != null) {
                                                                        id = R.id.rv;
                                                                        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                                R.id.rv);
                                                                        if (rv != null) {
                                                                            id = R.id.send;
                                                                            ImageView send = (ImageView) ViewBindings
                                                                                    .findChildViewById(view, R.id.send);
                                                                            if (send != null) {
                                                                                id = R.id.send_gift;
                                                                                ImageView sendGift = (ImageView) ViewBindings
                                                                                        .findChildViewById(view, R.id.send_gift);
                                                                                if (sendGift != null) {
                                                                                    id = R.id.svg;
                                                                                    SVGAImageView svg = (SVGAImageView) ViewBindings
                                                                                            .findChildViewById(view, R.id.svg);
                                                                                    if (svg != null) {
                                                                                        id = R.id.time;
                                                                                        TextView time = (TextView) ViewBindings
                                                                                                .findChildViewById(view, R.id.time);
                                                                                        if (time != null) {
                                                                                            // Reached only when all twenty-one lookups returned
                                                                                            // non-null. The root itself is cast to
                                                                                            // ConstraintLayout, so a layout with a different
                                                                                            // top-level element fails here.
                                                                                            return new ActivityVideoChatBinding(
                                                                                                    (ConstraintLayout) view,
                                                                                                    avatar,
                                                                                                    back,
                                                                                                    clGiftInfo,
                                                                                                    clInput,
                                                                                                    countryAge,
                                                                                                    etMessage,
                                                                                                    flLocal,
                                                                                                    flRemote,
                                                                                                    follow,
                                                                                                    giftAvatar,
                                                                                                    giftSenderName,
                                                                                                    ivGift,
                                                                                                    lastTime,
                                                                                                    llUserInfo,
                                                                                                    more, name, rv,
                                                                                                    send,
                                                                                                    sendGift, svg,
                                                                                                    time);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns the int id into a readable
        // name such as one ending in id/send_gift, which makes the exception point at the layout
        // entry to check.
        String missingId = view.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the NonNull contract on bind. Code that cannot
        // guarantee the layout has every id must catch this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
