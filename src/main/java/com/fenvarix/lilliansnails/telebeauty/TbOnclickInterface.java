package com.fenvarix.lilliansnails.telebeauty;

import android.view.View;

/**
 * Row clicks from the TeleBeauty adapters: the tapped view and the row's position.
 */
public interface TbOnclickInterface {
    void onClick(View view, int position);
}
