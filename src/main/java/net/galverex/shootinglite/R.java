package net.galverex.shootinglite;

public final class R {
    public static final class array {
        public static final int shot_array=0x7f060000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int databaseimage=0x7f020000;
        public static final int helpimage=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int newsplashlite=0x7f020003;
        public static final int resetimage=0x7f020004;
    }
    public static final class id {
        public static final int adView=0x7f080023;
        public static final int add=0x7f08001d;
        public static final int adlayout=0x7f080022;
        public static final int bbshotsmade=0x7f080032;
        public static final int bbshotsmissed=0x7f080033;
        public static final int bnothanks=0x7f080025;
        public static final int bok=0x7f080027;
        public static final int byesplease=0x7f080026;
        public static final int checkBox1=0x7f080031;
        public static final int contentlist=0x7f080024;
        public static final int deleteall=0x7f080037;
        public static final int etinitials=0x7f08001c;
        public static final int exitno=0x7f080005;
        public static final int exityes=0x7f080006;
        public static final int id=0x7f080028;
        public static final int imageView1=0x7f080000;
        public static final int imageView2=0x7f080001;
        public static final int imageView3=0x7f080002;
        public static final int linearLayout1=0x7f080004;
        public static final int linearLayout10=0x7f08000b;
        public static final int linearLayout2=0x7f080018;
        public static final int linearLayout3=0x7f080008;
        public static final int linearLayout4=0x7f08001e;
        public static final int linearLayout5=0x7f080009;
        public static final int linearLayout6=0x7f080011;
        public static final int linearLayout7=0x7f080021;
        public static final int linearLayout8=0x7f08000d;
        public static final int linearLayout9=0x7f080007;
        public static final int menuAbout=0x7f080035;
        public static final int menuSweet=0x7f080034;
        public static final int menuToast=0x7f080036;
        public static final int spinner1=0x7f08001b;
        public static final int text1=0x7f080029;
        public static final int text2=0x7f08002b;
        public static final int text3=0x7f08002c;
        public static final int text4=0x7f08002a;
        public static final int text5=0x7f08002d;
        public static final int textView1=0x7f080003;
        public static final int textView10=0x7f080010;
        public static final int textView11=0x7f080020;
        public static final int textView12=0x7f08001f;
        public static final int textView2=0x7f080019;
        public static final int textView3=0x7f08001a;
        public static final int textView4=0x7f08000e;
        public static final int textView5=0x7f08000f;
        public static final int textView6=0x7f080012;
        public static final int textView7=0x7f08000a;
        public static final int textView8=0x7f080013;
        public static final int textView9=0x7f080014;
        public static final int tvbpercentage=0x7f080030;
        public static final int tvbshotsmade=0x7f08002e;
        public static final int tvbshotstaken=0x7f08002f;
        public static final int tvdate=0x7f08000c;
        public static final int tvintropercentage=0x7f080017;
        public static final int tvintroshotsmade=0x7f080015;
        public static final int tvintroshotstaken=0x7f080016;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int exitback=0x7f030001;
        public static final int main=0x7f030002;
        public static final int paymenulite=0x7f030003;
        public static final int popup=0x7f030004;
        public static final int row=0x7f030005;
        public static final int shotmain=0x7f030006;
        public static final int splash=0x7f030007;
        public static final int test=0x7f030008;
    }
    public static final class menu {
        public static final int main_menu=0x7f070000;
    }
    public static final class raw {
        public static final int miss4=0x7f040000;
        public static final int swish=0x7f040001;
    }
    public static final class string {
        public static final int add=0x7f050002;
        public static final int add_directions=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int delete=0x7f050004;
        public static final int delete_directions=0x7f050003;
        public static final int retrieve=0x7f050006;
        public static final int shot_prompt=0x7f05000c;
        public static final int th_id=0x7f050008;
        public static final int th_text_one=0x7f050009;
        public static final int th_text_three=0x7f05000b;
        public static final int th_text_two=0x7f05000a;
        public static final int update=0x7f050007;
        public static final int update_directions=0x7f050005;
    }
}
