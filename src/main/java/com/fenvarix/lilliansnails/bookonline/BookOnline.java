package com.fenvarix.lilliansnails.bookonline;

import com.fenvarix.lilliansnails.IrisBookOnline.ScrollService;

/**
 * The salon's older booking entry (ui_type "0"): the same service picker under its own title.
 */
public class BookOnline extends ScrollService {
    @Override
    protected String defaultTitle() {
        return "Book Online";
    }
}
