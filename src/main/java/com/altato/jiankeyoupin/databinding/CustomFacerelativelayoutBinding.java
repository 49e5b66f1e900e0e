/*
 * Gives typed access to the views of the custom_facerelativelayout layout. inflate builds the
 * layout and passes its root to bind. bind looks up twelve child views by id and hands them, with
 * the root, to the private constructor, which stores them in final fields. A binding therefore
 * exists only when every lookup succeeded; otherwise bind throws an exception that names the first
 * id it could not find. getRoot returns the LinearLayout the lookups ran against, for the caller
 * to attach or set as content.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.AlbumsBrowse;
import com.altato.jiankeyoupin.lib.ChatBottomButton;
import com.altato.jiankeyoupin.lib.CrmCustomerLayout;
import com.altato.jiankeyoupin.lib.FaceRelativeLayout;
import com.altato.jiankeyoupin.lib.HackyViewPager;
import com.altato.jiankeyoupin.lib.ImChatFriendView;
import com.altato.jiankeyoupin.lib.ShortCutLayout;

/**
 * Every field is final and set once in the constructor, and bind rejects any null lookup before
 * construction, so callers can use each view without null checks.
 */
public final class CustomFacerelativelayoutBinding implements ViewBinding {
    @NonNull
    public final AlbumsBrowse albumsBrowse;
    @NonNull
    public final ChatBottomButton chatBottomButton;
    @NonNull
    public final CrmCustomerLayout crmCustomerLayout;
    @NonNull
    public final EditText etSendmessage;
    @NonNull
    public final FaceRelativeLayout faceRelativeLayout;
    @NonNull
    public final ImChatFriendView imChatOper;
    @NonNull
    public final ImageView imgSend;
    @NonNull
    public final LinearLayout ivImage;
    @NonNull
    public final FrameLayout lineInput;
    @NonNull
    public final RelativeLayout llFacechoose;
    @NonNull
    public final ShortCutLayout shortCutLayout;
    @NonNull
    public final HackyViewPager vpContains;
    /**
     * Kept private and reached only through getRoot; bind casts it to LinearLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so that bind is the only way to create an instance, after it has checked every view;
     * the arguments follow the field order, with the root first.
     */
    private CustomFacerelativelayoutBinding(@NonNull LinearLayout rootView, @NonNull AlbumsBrowse albumsBrowse, @NonNull ChatBottomButton chatBottomButton, @NonNull CrmCustomerLayout crmCustomerLayout, @NonNull EditText etSendmessage, @NonNull FaceRelativeLayout faceRelativeLayout, @NonNull ImChatFriendView imChatOper, @NonNull ImageView imgSend, @NonNull LinearLayout ivImage, @NonNull FrameLayout lineInput, @NonNull RelativeLayout llFacechoose, @NonNull ShortCutLayout shortCutLayout, @NonNull HackyViewPager vpContains) {
        this.rootView = rootView;
        this.albumsBrowse = albumsBrowse;
        this.chatBottomButton = chatBottomButton;
        this.crmCustomerLayout = crmCustomerLayout;
        this.etSendmessage = etSendmessage;
        this.faceRelativeLayout = faceRelativeLayout;
        this.imChatOper = imChatOper;
        this.imgSend = imgSend;
        this.ivImage = ivImage;
        this.lineInput = lineInput;
        this.llFacechoose = llFacechoose;
        this.shortCutLayout = shortCutLayout;
        this.vpContains = vpContains;
    }

    @NonNull
    public static CustomFacerelativelayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomFacerelativelayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on purpose: with true, LayoutInflater returns the parent rather
        // than the layout's root, and bind would then search and cast the wrong view. Passing
        // parent still lets the inflater build layout params that suit it.
        View root = inflater.inflate(R.layout.custom_facerelativelayout, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it
        // directly; the one-argument overload always passes false, so it never reaches this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomFacerelativelayoutBinding bind(@NonNull View rootView) {
        // i always holds the id of the lookup in progress, so when a lookup returns null, control
        // falls through the nesting to the throw with that id. For example, if albums_browse is
        // found but chat_bottom_button is not, i equals R.id.chat_bottom_button and the later
        // lookups never run.
        int i = R.id.albums_browse;
        // findViewById searches rootView and its whole subtree; the cast throws ClassCastException
        // if the view with this id has another type.
        AlbumsBrowse albumsBrowse = (AlbumsBrowse) rootView.findViewById(R.id.albums_browse);
        if (albumsBrowse != null) {
            i = R.id.chat_bottom_button;
            ChatBottomButton chatBottomButton = (ChatBottomButton) rootView.findViewById(R.id.chat_bottom_button);
            if (chatBottomButton != null) {
                i = R.id.crm_customer_layout;
                CrmCustomerLayout crmCustomerLayout = (CrmCustomerLayout) rootView.findViewById(R.id.crm_customer_layout);
                if (crmCustomerLayout != null) {
                    i = R.id.et_sendmessage;
                    EditText etSendmessage = (EditText) rootView.findViewById(R.id.et_sendmessage);
                    if (etSendmessage != null) {
                        i = R.id.face_relative_layout;
                        FaceRelativeLayout faceRelativeLayout = (FaceRelativeLayout) rootView.findViewById(R.id.face_relative_layout);
                        if (faceRelativeLayout != null) {
                            i = R.id.im_chat_oper;
                            ImChatFriendView imChatOper = (ImChatFriendView) rootView.findViewById(R.id.im_chat_oper);
                            if (imChatOper != null) {
                                i = R.id.img_send;
                                ImageView imgSend = (ImageView) rootView.findViewById(R.id.img_send);
                                if (imgSend != null) {
                                    i = R.id.iv_image;
                                    LinearLayout ivImage = (LinearLayout) rootView.findViewById(R.id.iv_image);
                                    if (ivImage != null) {
                                        i = R.id.line_input;
                                        FrameLayout lineInput = (FrameLayout) rootView.findViewById(R.id.line_input);
                                        if (lineInput != null) {
                                            i = R.id.ll_facechoose;
                                            RelativeLayout llFacechoose = (RelativeLayout) rootView.findViewById(R.id.ll_facechoose);
                                            if (llFacechoose != null) {
                                                i = R.id.short_cut_layout;
                                                ShortCutLayout shortCutLayout = (ShortCutLayout) rootView.findViewById(R.id.short_cut_layout);
                                                if (shortCutLayout != null) {
                                                    i = R.id.vp_contains;
                                                    HackyViewPager vpContains = (HackyViewPager) rootView.findViewById(R.id.vp_contains);
                                                    if (vpContains != null) {
                                                        // Reached only when all twelve lookups returned a
                                                        // view.
                                                        return new CustomFacerelativelayoutBinding((LinearLayout) rootView, albumsBrowse, chatBottomButton, crmCustomerLayout, etSendmessage, faceRelativeLayout, imChatOper, imgSend, ivImage, lineInput, llFacechoose, shortCutLayout, vpContains);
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
        // getResourceName turns the numeric id back into its readable package:id/name form, so the
        // message shows which entry in the layout is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Overrides the ViewBinding method with a LinearLayout return type, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
