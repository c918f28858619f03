package syririo.com.ts_res;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int app_icon = 0x7f010000;
        public static final int small_icon = 0x7f010001;
    };

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f040005;
    };

    public static final class mipmap {
        private mipmap() {}

        public static final int app_icon = 0x7f030000;
    };

}
