package com.fenvarix.lilliansnails.telebeauty;

/**
 * Lets TeleBeauty's fragments show or hide TbHome's bottom menu.
 */
public interface OnMenuClickLisenter {
    void onMenuShow();

    void onMenuHide();

    void onMenuClick();
}
