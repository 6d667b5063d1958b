package tech.cylavik.component.log;

public final class R {
    private R() {

    }


    public static final class drawable {
        public static final int toast_bg = 0x7f070431;

        private drawable() {

        }
    }

    public static final class string {

        public static final int app_name = 0x7f0e003b;
        public static final int overdue_of_day_hour_mins = 0x7f0e02eb;
        public static final int overdue_of_hour_mins = 0x7f0e02ec;
        public static final int overdue_of_mins = 0x7f0e02ed;


        private string() {
        }
    }
}
