package me.dm7.barcodescanner.zbar;

public final class R {
    private R() {}

    public static final class attr {
        public static final int borderAlpha = 0x7f030075;
        public static final int borderColor = 0x7f030076;
        public static final int borderLength = 0x7f030077;
        public static final int borderWidth = 0x7f03007a;
        public static final int cornerRadius = 0x7f030193;
        public static final int finderOffset = 0x7f03023a;
        public static final int laserColor = 0x7f0302d7;
        public static final int laserEnabled = 0x7f0302d8;
        public static final int maskColor = 0x7f030349;
        public static final int roundedCorner = 0x7f03041a;
        public static final int shouldScaleToFill = 0x7f030438;
        public static final int squaredFinder = 0x7f03045b;

        private attr() {}
    }

    public static final class color {
        public static final int viewfinder_border = 0x7f050379;
        public static final int viewfinder_laser = 0x7f05037a;
        public static final int viewfinder_mask = 0x7f05037b;

        private color() {}
    }

    public static final class integer {
        public static final int viewfinder_border_length = 0x7f0a0049;
        public static final int viewfinder_border_width = 0x7f0a004a;

        private integer() {}
    }

    public static final class styleable {
        public static final int[] BarcodeScannerView = {
            0x7f030075, 0x7f030076, 0x7f030077, 0x7f03007a, 0x7f030193, 0x7f03023a,
            0x7f0302d7, 0x7f0302d8, 0x7f030349, 0x7f03041a, 0x7f030438, 0x7f03045b
        };
        public static final int BarcodeScannerView_borderAlpha = 0;
        public static final int BarcodeScannerView_borderColor = 1;
        public static final int BarcodeScannerView_borderLength = 2;
        public static final int BarcodeScannerView_borderWidth = 3;
        public static final int BarcodeScannerView_cornerRadius = 4;
        public static final int BarcodeScannerView_finderOffset = 5;
        public static final int BarcodeScannerView_laserColor = 6;
        public static final int BarcodeScannerView_laserEnabled = 7;
        public static final int BarcodeScannerView_maskColor = 8;
        public static final int BarcodeScannerView_roundedCorner = 9;
        public static final int BarcodeScannerView_shouldScaleToFill = 10;
        public static final int BarcodeScannerView_squaredFinder = 11;

        private styleable() {}
    }
}
