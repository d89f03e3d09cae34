/*
 * Collects Android resource values into nested holder classes, so other code can name one as
 * AppResources.<Holder>.<field>. Each holder is a final class with a private constructor and only
 * static int or int[] fields. A field either takes its value from the R class of this same package
 * or is an integer literal that nothing here links to R. Nothing computes or calls anything: the
 * JVM runs a holder's initializers in textual order the first time one of its fields is read, and
 * it initializes each holder separately. No field is final, so none is a compile-time constant,
 * none can label a switch case, and any code may reassign one, with every later reader seeing the
 * new value (across threads only if some synchronization makes the write visible, since nothing
 * here is volatile).
 */
package br.com.qualanix.qualanix;

/**
 * Acts only as a namespace: it declares nested classes and a constructor but no fields or methods
 * of its own. Reading a nested field initializes only that nested class, never AppResources itself
 * and never a sibling holder, because in Java initializing a nested class does not trigger its
 * enclosing class. R resolves to a type in br.com.qualanix.qualanix, since there are no imports
 * and no member named R.
 */
public final class AppResources {
    /**
     * The private constructor keeps code outside this top-level class from creating instances, and
     * final rules out a subclass that could add another constructor. Java grants private access
     * anywhere inside the top-level class body, so code within AppResources, nested holders
     * included, could still call it.
     */
    private AppResources() {
    }

    /**
     * Holds two values taken from R.anim and eight integer literals, whatever the class name
     * suggests. If those R.anim fields are not compile-time constants, initializing this holder
     * also initializes R's anim class; otherwise the compiler has already copied their values into
     * these initializers.
     */
    public static final class AttrIds {

        /**
         * Every member is static, so no instance is needed. Declaring this constructor stops the
         * compiler from adding the public default constructor it would otherwise supply.
         */
        private AttrIds() {
        }

        /**
         * This is an int copy of R.anim.enter, and AnimIds.payment_enter copies the same R field.
         * Both start out equal, but assigning to one changes neither the other nor R.
         */
        public static int enter = R.anim.enter;
        /**
         * This is one of three independent int copies of R.anim.exit in this file; the other two
         * are AnimIds.activity_exit and AnimIds.payment_exit. A reassignment of any one of them
         * leaves the other two unchanged.
         */
        public static int exit = R.anim.exit;

        /**
         * attr1 to attr8 are the eight consecutive integers 2130771980 through 2130771987. They
         * are written as literals, so nothing in the code keeps them matching any R entry; if they
         * must match one, whoever edits them has to keep them in step.
         */
        public static int attr1 = 2130771980;
        public static int attr2 = 2130771981;
        public static int attr3 = 2130771982;
        public static int attr4 = 2130771983;
        public static int attr5 = 2130771984;
        public static int attr6 = 2130771985;
        public static int attr7 = 2130771986;
        public static int attr8 = 2130771987;
    }

    /**
     * Values come in three groups: R.layout copies, then the literals layout1 to layout36, then
     * more R.layout copies. No initializer reads another field of this class, so moving lines
     * around changes no value, only the order in which the R sources are read.
     */
    public static final class LayoutIds {

        private LayoutIds() {
        }
        /**
         * Each R.layout copy holds the value R has when LayoutIds is initialized. A caller reading
         * this field gets exactly the entry named in the initializer, so the R name on the right,
         * not the field name on the left, says which layout is meant.
         */
        public static int item_subscription_option = R.layout.item_subscription_option;
        public static int reviewItem = R.layout.review_item;
        public static int divisorTexts = R.layout.divisor_texts;
        /**
         * This field takes R.layout.delivery_info_form, while IdIds.form takes R.id.form. The
         * shared simple name form refers to two different R kinds, so code must qualify it with
         * the holder to get the one it wants.
         */
        public static int form = R.layout.delivery_info_form;

        public static int banners = R.layout.banners;
        public static int filterTags = R.layout.filter_tags;
        public static int viewPager = R.layout.view_pager;
        /**
         * The value comes from R.layout.app_bar, an entry whose R name differs from this field's
         * name. To find every user of that layout, search for R.layout.app_bar and for this field.
         * Do not mix it up with StringIds.fragment_pet_edit, which takes R.layout.app_bar_scroll.
         */
        public static int fragment_checkout_payment_option = R.layout.app_bar;
        public static int fragment_checkout_payment_credit_card = R.layout.fragment_checkout_payment_credit_card;
        public static int mapCard = R.layout.map_card;
        public static int resumeSummary = R.layout.resume_summary;
        public static int agendaTab = R.layout.agenda_tab;

        /**
         * layout1 to layout36 are literals. Read as layout11 through layout36 and then layout1
         * through layout10, they rise strictly from 2130968671 to 2130970266. Each of them also
         * appears in some StyleableArrayIds array; for example, layout1 to layout4 (2130970037 to
         * 2130970040) are the last four entries of styleableArray10.
         */
        public static int layout1 = 2130970037;
        public static int layout2 = 2130970038;
        public static int layout3 = 2130970039;
        public static int layout4 = 2130970040;
        /**
         * layout5, layout6 and layout7 (2130970066, 2130970074, 2130970075) are the last three
         * entries of styleableArray2, after layout21 and layout22.
         */
        public static int layout5 = 2130970066;
        public static int layout6 = 2130970074;
        public static int layout7 = 2130970075;
        /**
         * layout8 (2130970244) is the last entry of styleableArray3, layout9 (2130970256) is the
         * only entry of styleableArray12, and layout10 (2130970266) is the only entry of
         * styleableArray1. layout10 is the largest literal in this class.
         */
        public static int layout8 = 2130970244;
        public static int layout9 = 2130970256;
        public static int layout10 = 2130970266;
        /**
         * layout11 (2130968671) is the smallest literal in this group and the first entry of
         * styleableArray3.
         */
        public static int layout11 = 2130968671;
        /**
         * layout12 to layout14 (2130968828, 2130968829, 2130968832) open styleableArray6. The gap
         * between 2130968829 and 2130968832 is why layout14 is not simply layout13 plus one.
         */
        public static int layout12 = 2130968828;
        public static int layout13 = 2130968829;
        public static int layout14 = 2130968832;
        /**
         * layout15 to layout20 are the consecutive values 2130969079 to 2130969084.
         * styleableArray6 holds them as its fourth to ninth entries, between layout14's value and
         * layout26's.
         */
        public static int layout15 = 2130969079;
        public static int layout16 = 2130969080;
        public static int layout17 = 2130969081;
        public static int layout18 = 2130969082;
        public static int layout19 = 2130969083;
        public static int layout20 = 2130969084;
        /**
         * layout21 and layout22 (2130969404, 2130969405) are the first two entries of
         * styleableArray2.
         */
        public static int layout21 = 2130969404;
        public static int layout22 = 2130969405;
        /**
         * layout23 (2130969457) and layout34 (2130970022) together make up styleableArray7.
         * layout24 (2130969473) alone makes up styleableArray5, and layout25 (2130969478) alone
         * makes up styleableArray4.
         */
        public static int layout23 = 2130969457;
        public static int layout24 = 2130969473;
        public static int layout25 = 2130969478;
        /**
         * layout26 and layout27 (2130969504, 2130969508) are the last two of the eleven entries in
         * styleableArray6.
         */
        public static int layout26 = 2130969504;
        public static int layout27 = 2130969508;
        /**
         * layout28 and layout29 (2130969522, 2130969524) sit inside styleableArray3, followed
         * there by 2130969914, a value that no LayoutIds field holds.
         */
        public static int layout28 = 2130969522;
        public static int layout29 = 2130969524;
        /**
         * layout30 to layout33 each fill a one-entry array of their own: 2130969529 is
         * styleableArray9, 2130969763 is styleableArray8, 2130969862 is styleableArray11 and
         * 2130969946 is styleableArray13.
         */
        public static int layout30 = 2130969529;
        public static int layout31 = 2130969763;
        public static int layout32 = 2130969862;
        public static int layout33 = 2130969946;
        public static int layout34 = 2130970022;
        /**
         * layout35 and layout36 (2130970035, 2130970036) are the first two entries of
         * styleableArray10, directly before layout1's value. So the run layout35, layout36,
         * layout1 to layout4 reproduces that array in order.
         */
        public static int layout35 = 2130970035;
        public static int layout36 = 2130970036;
    
        /**
         * Several fields in this second R.layout block share an R entry with fields elsewhere.
         * radioOption and StringIds.item_pickup_option both take R.layout.radio_option, and
         * ratingCard and StringIds.productCardItem both take R.layout.rating_card2. Each is a
         * separate int copy, so assigning to one does not update its twin.
         */
        public static int frame_container = R.layout.frame_container;
        public static int imageTextRow = R.layout.image_text_row;
        public static int review_form = R.layout.review_form;
        public static int mainNavigation = R.layout.main_navigation;
        public static int main_screen = R.layout.main_screen;
        /**
         * This field is named in upper case like a constant but is not final. Any code can store a
         * different layout value here, and every later read of LayoutIds.PROMOTION_LAYOUT returns
         * it. Its starting value is R.layout.card_item.
         */
        public static int PROMOTION_LAYOUT = R.layout.card_item;
        /**
         * LayoutIds.benefits_bar takes R.layout.benefits_bar, while IdIds.benefits_bar takes
         * R.id.benefits_bar. The two hold values from different R kinds under one simple name.
         */
        public static int benefits_bar = R.layout.benefits_bar;
        public static int card_info = R.layout.card_info;
        public static int checkBoxFrame = R.layout.check_box_frame;
        public static int detail = R.layout.detail;
        public static int fontText = R.layout.font_text;
        public static int formLayout = R.layout.form_layout;
        /**
         * imageTextFrame takes R.layout.image_text_frame2, while image_text_frame three lines down
         * takes R.layout.image_text_frame. These two near-identical field names lead to two
         * separate layout entries.
         */
        public static int imageTextFrame = R.layout.image_text_frame2;
        public static int image_single_text = R.layout.image_single_text;
        /**
         * This field takes R.layout.image_text_breed. IdIds.image_text, a field with the same
         * simple name, takes R.id.image_text instead.
         */
        public static int image_text = R.layout.image_text_breed;
        public static int image_text_frame = R.layout.image_text_frame;
        /**
         * LayoutIds.labelText takes R.layout.label_text, and IdIds.labelText takes R.id.labelText.
         * The same name appears in two holders with two R kinds.
         */
        public static int labelText = R.layout.label_text;
        public static int listItem3 = R.layout.list_item3;
        public static int mainAppBarScroll = R.layout.main_app_bar_scroll;
        public static int radioOption = R.layout.radio_option;
        public static int ratingCard = R.layout.rating_card2;
        public static int recyclerText = R.layout.recycler_text;
        public static int two_text_view = R.layout.two_text_view;
        /**
         * The four address layouts are addressList, addressListFooter, addressListItem and
         * addressForm. addressListItem's value comes from R.layout.card_buttons, so its R name
         * does not mention addresses; code looking for the address row layout should go through
         * this field.
         */
        public static int addressList = R.layout.address_list;
        public static int addressListFooter = R.layout.address_list_footer;
        public static int addressListItem = R.layout.card_buttons;
        public static int addressForm = R.layout.address_form;
        public static int credit_card_list = R.layout.credit_card_list;
        public static int clubTermsItem = R.layout.club_terms_item;
        /**
         * LayoutIds.alert and IdIds.alert have the same simple name but take R.layout.alert and
         * R.id.alert, so they hold values of two different R kinds.
         */
        public static int alert = R.layout.alert;
        /**
         * This upper-case but mutable field starts as R.layout.detail_page.
         */
        public static int NOTIFICATION_LAYOUT = R.layout.detail_page;
        /**
         * FOOTER_LAYOUT and StringIds.layout_action_button both copy
         * R.layout.layout_action_button. Changing one copy at runtime leaves the other one as R
         * set it.
         */
        public static int FOOTER_LAYOUT = R.layout.layout_action_button;
    }

    /**
     * Holds only literals and no R reference, so initializing it touches no other class.
     */
    public static final class BoolIds {

        private BoolIds() {
        }

        /**
         * bool1 is 2131099742, and bool2 to bool6 are the consecutive values 2131099766 to
         * 2131099770. That leaves a gap of 24 between bool1 and bool2, so the field names carry no
         * arithmetic meaning.
         */
        public static int bool1 = 2131099742;
        public static int bool2 = 2131099766;
        public static int bool3 = 2131099767;
        public static int bool4 = 2131099768;
        public static int bool5 = 2131099769;
        public static int bool6 = 2131099770;
    }

    /**
     * Holds two R.dimen copies and then the literals dimen1 to dimen118. The literals are not in
     * numeric order: dimen53 (2131165434) is lower than dimen1 (2131165534). Finding which field
     * holds a given value therefore means scanning the list, not narrowing it by name.
     */
    public static final class DimenIds {

        private DimenIds() {
        }

        /**
         * This holds an R.dimen value, not a measured size. A pixel amount still has to be
         * resolved from it through the Android Resources API at runtime.
         */
        public static int collectionItemWidth = R.dimen.collection_item_width;

        public static int avatar_margin = R.dimen.avatar_margin;

        /**
         * dimen1 to dimen52 alternate between two number ranges, for example dimen1 = 2131165534,
         * dimen2 = 2131165660, dimen3 = 2131165542, dimen4 = 2131166085. Consecutive names
         * therefore do not mean consecutive values.
         */
        public static int dimen1 = 2131165534;
        public static int dimen2 = 2131165660;
        public static int dimen3 = 2131165542;
        public static int dimen4 = 2131166085;
        public static int dimen5 = 2131165543;
        public static int dimen6 = 2131166086;
        public static int dimen7 = 2131165544;
        public static int dimen8 = 2131166284;
        public static int dimen9 = 2131165546;
        public static int dimen10 = 2131166285;
        public static int dimen11 = 2131165548;
        public static int dimen12 = 2131166304;
        public static int dimen13 = 2131165549;
        public static int dimen14 = 2131166305;
        public static int dimen15 = 2131165553;
        public static int dimen16 = 2131166306;
        public static int dimen17 = 2131165555;
        public static int dimen18 = 2131166307;
        public static int dimen19 = 2131165559;
        public static int dimen20 = 2131166309;
        public static int dimen21 = 2131165562;
        public static int dimen22 = 2131166310;
        public static int dimen23 = 2131165600;
        public static int dimen24 = 2131166311;
        public static int dimen25 = 2131165601;
        public static int dimen26 = 2131166312;
        public static int dimen27 = 2131165603;
        public static int dimen28 = 2131166313;
        public static int dimen29 = 2131165604;
        public static int dimen30 = 2131166314;
        public static int dimen31 = 2131165605;
        public static int dimen32 = 2131166315;
        public static int dimen33 = 2131165606;
        public static int dimen34 = 2131166316;
        public static int dimen35 = 2131165607;
        public static int dimen36 = 2131166317;
        public static int dimen37 = 2131165609;
        public static int dimen38 = 2131166318;
        public static int dimen39 = 2131165610;
        public static int dimen40 = 2131166319;
        public static int dimen41 = 2131165611;
        public static int dimen42 = 2131166320;
        public static int dimen43 = 2131165612;
        public static int dimen44 = 2131166321;
        public static int dimen45 = 2131165614;
        public static int dimen46 = 2131166322;
        public static int dimen47 = 2131165615;
        public static int dimen48 = 2131166323;
        public static int dimen49 = 2131165617;
        public static int dimen50 = 2131166324;
        public static int dimen51 = 2131165618;
        public static int dimen52 = 2131166325;
        /**
         * From dimen53 on, a third range starting at 2131165434 joins the pattern, so names cycle
         * through three ranges up to dimen94 (2131166365). After that they alternate between two
         * ranges again.
         */
        public static int dimen53 = 2131165434;
        public static int dimen54 = 2131165619;
        public static int dimen55 = 2131166342;
        public static int dimen56 = 2131165435;
        public static int dimen57 = 2131165620;
        public static int dimen58 = 2131166343;
        public static int dimen59 = 2131165448;
        public static int dimen60 = 2131165621;
        public static int dimen61 = 2131166344;
        public static int dimen62 = 2131165449;
        public static int dimen63 = 2131165622;
        public static int dimen64 = 2131166345;
        public static int dimen65 = 2131165450;
        public static int dimen66 = 2131165623;
        public static int dimen67 = 2131166346;
        public static int dimen68 = 2131165451;
        public static int dimen69 = 2131165624;
        public static int dimen70 = 2131166347;
        public static int dimen71 = 2131165452;
        public static int dimen72 = 2131165625;
        public static int dimen73 = 2131166348;
        public static int dimen74 = 2131165453;
        public static int dimen75 = 2131165626;
        public static int dimen76 = 2131166349;
        public static int dimen77 = 2131165454;
        public static int dimen78 = 2131165627;
        public static int dimen79 = 2131166350;
        public static int dimen80 = 2131165455;
        public static int dimen81 = 2131165629;
        public static int dimen82 = 2131166351;
        public static int dimen83 = 2131165456;
        public static int dimen84 = 2131165630;
        public static int dimen85 = 2131166352;
        public static int dimen86 = 2131165457;
        public static int dimen87 = 2131165631;
        public static int dimen88 = 2131166358;
        public static int dimen89 = 2131165458;
        public static int dimen90 = 2131165635;
        public static int dimen91 = 2131166360;
        public static int dimen92 = 2131165459;
        public static int dimen93 = 2131165636;
        public static int dimen94 = 2131166365;
        /**
         * dimen95 to dimen118 alternate between values just above 2131165460 and values just above
         * 2131165637. No value from the 2131166xxx range appears after dimen94.
         */
        public static int dimen95 = 2131165460;
        public static int dimen96 = 2131165637;
        public static int dimen97 = 2131165461;
        public static int dimen98 = 2131165638;
        public static int dimen99 = 2131165462;
        public static int dimen100 = 2131165639;
        public static int dimen101 = 2131165463;
        public static int dimen102 = 2131165640;
        public static int dimen103 = 2131165464;
        public static int dimen104 = 2131165648;
        public static int dimen105 = 2131165465;
        public static int dimen106 = 2131165649;
        public static int dimen107 = 2131165466;
        public static int dimen108 = 2131165650;
        public static int dimen109 = 2131165468;
        public static int dimen110 = 2131165651;
        public static int dimen111 = 2131165469;
        public static int dimen112 = 2131165652;
        public static int dimen113 = 2131165473;
        public static int dimen114 = 2131165657;
        public static int dimen115 = 2131165532;
        public static int dimen116 = 2131165658;
        public static int dimen117 = 2131165533;
        /**
         * dimen118 (2131165659) is one below dimen2 (2131165660). Values that sit next to each
         * other numerically can be more than a hundred names apart.
         */
        public static int dimen118 = 2131165659;
    }

    /**
     * Holds R.drawable copies at the top and bottom and the literals drawable1 to drawable207 in
     * between. The R.drawable copies get their values when DrawableIds is first read; the literals
     * need no other class.
     */
    public static final class DrawableIds {

        private DrawableIds() {
        }
        /**
         * This and the five delivery_ fields below are each a separate R.drawable entry. The class
         * stores all of them and picks none, so delivery_default is just another value; it is not
         * a fallback that anything here applies.
         */
        public static int ic_subscription_unavailable = R.drawable.ic_subscription_unavailable;
        public static int delivery_fast = R.drawable.delivery_fast;
        public static int delivery_cheaper = R.drawable.delivery_cheaper;
        public static int delivery_free = R.drawable.delivery_free;
        public static int delivery_pickup = R.drawable.delivery_pickup;
        public static int delivery_default = R.drawable.delivery_default;

        /**
         * productOptionBackground and imagePlaceholder are plain copies of
         * R.drawable.product_option_background and R.drawable.image_placeholder.
         */
        public static int productOptionBackground = R.drawable.product_option_background;
        public static int imagePlaceholder = R.drawable.image_placeholder;

        /**
         * From drawable1 the literals run in blocks of four names, one value from each of four
         * ranges (drawable1 = 2131230961, drawable2 = 2131231052, drawable3 = 2131231745,
         * drawable4 = 2131231956). The block begun at drawable101 stops after three names, and
         * drawable104 starts again from 2131230917.
         */
        public static int drawable1 = 2131230961;
        public static int drawable2 = 2131231052;
        public static int drawable3 = 2131231745;
        public static int drawable4 = 2131231956;
        public static int drawable5 = 2131230962;
        public static int drawable6 = 2131231053;
        public static int drawable7 = 2131231746;
        public static int drawable8 = 2131231966;
        public static int drawable9 = 2131230963;
        public static int drawable10 = 2131231054;
        public static int drawable11 = 2131231747;
        public static int drawable12 = 2131231967;
        public static int drawable13 = 2131230966;
        public static int drawable14 = 2131231055;
        public static int drawable15 = 2131231748;
        public static int drawable16 = 2131231968;
        public static int drawable17 = 2131230968;
        public static int drawable18 = 2131231056;
        public static int drawable19 = 2131231749;
        public static int drawable20 = 2131231971;
        public static int drawable21 = 2131230969;
        public static int drawable22 = 2131231057;
        public static int drawable23 = 2131231750;
        public static int drawable24 = 2131231972;
        public static int drawable25 = 2131230972;
        public static int drawable26 = 2131231058;
        public static int drawable27 = 2131231752;
        public static int drawable28 = 2131231973;
        public static int drawable29 = 2131230975;
        public static int drawable30 = 2131231156;
        public static int drawable31 = 2131231753;
        public static int drawable32 = 2131231975;
        public static int drawable33 = 2131230983;
        public static int drawable34 = 2131231158;
        public static int drawable35 = 2131231760;
        public static int drawable36 = 2131231976;
        public static int drawable37 = 2131230984;
        public static int drawable38 = 2131231159;
        public static int drawable39 = 2131231761;
        public static int drawable40 = 2131231977;
        public static int drawable41 = 2131230987;
        public static int drawable42 = 2131231160;
        public static int drawable43 = 2131231762;
        public static int drawable44 = 2131231978;
        public static int drawable45 = 2131230990;
        public static int drawable46 = 2131231161;
        public static int drawable47 = 2131231763;
        public static int drawable48 = 2131231979;
        public static int drawable49 = 2131230991;
        public static int drawable50 = 2131231170;
        public static int drawable51 = 2131231764;
        public static int drawable52 = 2131231980;
        public static int drawable53 = 2131230992;
        public static int drawable54 = 2131231171;
        public static int drawable55 = 2131231765;
        public static int drawable56 = 2131231981;
        public static int drawable57 = 2131230993;
        public static int drawable58 = 2131231172;
        public static int drawable59 = 2131231766;
        public static int drawable60 = 2131231982;
        public static int drawable61 = 2131230995;
        public static int drawable62 = 2131231173;
        public static int drawable63 = 2131231767;
        public static int drawable64 = 2131231983;
        public static int drawable65 = 2131230999;
        public static int drawable66 = 2131231174;
        public static int drawable67 = 2131231770;
        public static int drawable68 = 2131231984;
        public static int drawable69 = 2131231002;
        public static int drawable70 = 2131231175;
        public static int drawable71 = 2131231771;
        public static int drawable72 = 2131231985;
        public static int drawable73 = 2131231003;
        public static int drawable74 = 2131231190;
        public static int drawable75 = 2131231778;
        public static int drawable76 = 2131231986;
        public static int drawable77 = 2131231004;
        public static int drawable78 = 2131231651;
        public static int drawable79 = 2131231779;
        public static int drawable80 = 2131231992;
        public static int drawable81 = 2131231005;
        public static int drawable82 = 2131231652;
        public static int drawable83 = 2131231785;
        public static int drawable84 = 2131232013;
        public static int drawable85 = 2131231006;
        public static int drawable86 = 2131231653;
        public static int drawable87 = 2131231786;
        public static int drawable88 = 2131232014;
        public static int drawable89 = 2131231007;
        public static int drawable90 = 2131231659;
        public static int drawable91 = 2131231790;
        public static int drawable92 = 2131232015;
        public static int drawable93 = 2131231008;
        public static int drawable94 = 2131231660;
        public static int drawable95 = 2131231792;
        public static int drawable96 = 2131232016;
        public static int drawable97 = 2131231009;
        public static int drawable98 = 2131231661;
        public static int drawable99 = 2131231793;
        public static int drawable100 = 2131232017;
        public static int drawable101 = 2131231010;
        public static int drawable102 = 2131231671;
        public static int drawable103 = 2131231800;
        /**
         * drawable104 (2131230917) is lower than drawable1's 2131230961. The blocks from here on
         * use a first range that begins below every earlier value.
         */
        public static int drawable104 = 2131230917;
        public static int drawable105 = 2131231022;
        public static int drawable106 = 2131231672;
        public static int drawable107 = 2131231801;
        public static int drawable108 = 2131230918;
        public static int drawable109 = 2131231025;
        public static int drawable110 = 2131231674;
        public static int drawable111 = 2131231802;
        public static int drawable112 = 2131230919;
        public static int drawable113 = 2131231027;
        public static int drawable114 = 2131231675;
        public static int drawable115 = 2131231803;
        public static int drawable116 = 2131230920;
        public static int drawable117 = 2131231028;
        public static int drawable118 = 2131231677;
        public static int drawable119 = 2131231804;
        public static int drawable120 = 2131230921;
        public static int drawable121 = 2131231029;
        public static int drawable122 = 2131231678;
        public static int drawable123 = 2131231828;
        public static int drawable124 = 2131230922;
        public static int drawable125 = 2131231030;
        public static int drawable126 = 2131231686;
        public static int drawable127 = 2131231829;
        public static int drawable128 = 2131230923;
        public static int drawable129 = 2131231031;
        public static int drawable130 = 2131231687;
        public static int drawable131 = 2131231830;
        public static int drawable132 = 2131230924;
        public static int drawable133 = 2131231032;
        public static int drawable134 = 2131231688;
        public static int drawable135 = 2131231840;
        public static int drawable136 = 2131230925;
        public static int drawable137 = 2131231033;
        public static int drawable138 = 2131231689;
        public static int drawable139 = 2131231841;
        public static int drawable140 = 2131230926;
        public static int drawable141 = 2131231034;
        public static int drawable142 = 2131231691;
        public static int drawable143 = 2131231880;
        public static int drawable144 = 2131230927;
        public static int drawable145 = 2131231035;
        public static int drawable146 = 2131231692;
        public static int drawable147 = 2131231888;
        public static int drawable148 = 2131230930;
        public static int drawable149 = 2131231036;
        public static int drawable150 = 2131231696;
        public static int drawable151 = 2131231895;
        public static int drawable152 = 2131230931;
        public static int drawable153 = 2131231037;
        public static int drawable154 = 2131231697;
        public static int drawable155 = 2131231934;
        public static int drawable156 = 2131230940;
        public static int drawable157 = 2131231038;
        public static int drawable158 = 2131231698;
        public static int drawable159 = 2131231935;
        public static int drawable160 = 2131230942;
        public static int drawable161 = 2131231039;
        public static int drawable162 = 2131231700;
        public static int drawable163 = 2131231936;
        public static int drawable164 = 2131230944;
        public static int drawable165 = 2131231040;
        public static int drawable166 = 2131231701;
        public static int drawable167 = 2131231937;
        public static int drawable168 = 2131230947;
        public static int drawable169 = 2131231041;
        public static int drawable170 = 2131231711;
        public static int drawable171 = 2131231939;
        public static int drawable172 = 2131230948;
        public static int drawable173 = 2131231042;
        public static int drawable174 = 2131231718;
        public static int drawable175 = 2131231941;
        public static int drawable176 = 2131230951;
        public static int drawable177 = 2131231044;
        public static int drawable178 = 2131231719;
        public static int drawable179 = 2131231942;
        public static int drawable180 = 2131230952;
        public static int drawable181 = 2131231045;
        public static int drawable182 = 2131231720;
        public static int drawable183 = 2131231943;
        public static int drawable184 = 2131230953;
        public static int drawable185 = 2131231046;
        public static int drawable186 = 2131231735;
        public static int drawable187 = 2131231947;
        public static int drawable188 = 2131230954;
        public static int drawable189 = 2131231047;
        public static int drawable190 = 2131231736;
        public static int drawable191 = 2131231948;
        public static int drawable192 = 2131230955;
        public static int drawable193 = 2131231048;
        public static int drawable194 = 2131231737;
        public static int drawable195 = 2131231949;
        public static int drawable196 = 2131230957;
        public static int drawable197 = 2131231049;
        public static int drawable198 = 2131231738;
        public static int drawable199 = 2131231950;
        public static int drawable200 = 2131230959;
        public static int drawable201 = 2131231050;
        public static int drawable202 = 2131231743;
        public static int drawable203 = 2131231951;
        /**
         * drawable204 (2131230960) is exactly one below drawable1 (2131230961), so neighbouring
         * values can sit at opposite ends of the list.
         */
        public static int drawable204 = 2131230960;
        public static int drawable205 = 2131231051;
        public static int drawable206 = 2131231744;
        public static int drawable207 = 2131231954;
    
        /**
         * The last group of R.drawable copies holds icons for a notification and two shortcuts.
         * StyleIds holds the matching orderShortcutLabel, orderShortcutDeepLink,
         * subscriptionShortcutLabel and subscriptionShortcutDeepLink strings as separate R.string
         * copies.
         */
        public static int notificationIcon = R.drawable.notification_icon;
        public static int orderShortcutIcon = R.drawable.order_shortcut_icon;
        public static int subscriptionShortcutIcon = R.drawable.subscription_shortcut_icon;
        public static int y = R.drawable.y;
        /**
         * The two background drawables are stored side by side. Switching between them is left to
         * callers, since this class only keeps both values.
         */
        public static int nextEnabledBackground = R.drawable.nextEnabledBackground;
        public static int nextDisabledBackground = R.drawable.nextDisabledBackground;
    }

    /**
     * Holds one literal and six R.id copies. Four of the copies take the same entries as IdIds
     * fields: addressContainer and IdIds.address_item (R.id.layout), selectAddressButton and
     * IdIds.button_confirm (R.id.third_button), editAddressButton and IdIds.button_edit
     * (R.id.second_button), and removeAddressButton and IdIds.button_remove (R.id.first_button).
     */
    public static final class ViewIds {

        private ViewIds() {
        }

        /**
         * view1 is the one value in this holder written as a literal rather than taken from an R
         * field.
         */
        public static int view1 = 2131361792;
        public static int addAddressButton = R.id.addAddressButton;
        public static int addressContainer = R.id.layout;
        public static int selectAddressButton = R.id.third_button;
        public static int editAddressButton = R.id.second_button;
        public static int removeAddressButton = R.id.first_button;
        /**
         * This field takes R.id.subtitleText. IdIds.subtitle_text takes R.id.subtitle_text, a
         * different entry despite the similar name.
         */
        public static int primaryAddressText = R.id.subtitleText;
    }

    /**
     * The largest holder here: R.id copies, then id1 to id1127 as literals, then more R.id copies.
     * The first read of any one field runs every assignment in the class, all of those literals
     * included.
     */
    public static final class IdIds {

        private IdIds() {
        }
        /**
         * button_close and button_subscribe take R.id.secondary_button and R.id.primary_button.
         * primaryButton and secondaryButton further down take R.id.filter_primary_button and
         * R.id.filter_secondary_button, so four distinct ids share these look-alike names.
         */
        public static int button_close = R.id.secondary_button;
        public static int button_subscribe = R.id.primary_button;
        /**
         * option_one and option_two take R.id.screen_first_text and R.id.screen_second_text. The
         * field names do not repeat the R names, so the initializer is the only place that shows
         * which views they reach.
         */
        public static int option_one = R.id.screen_first_text;
        public static int option_two = R.id.screen_second_text;
        /**
         * There are eight reviewItem fields, one R.id each, whose R names all start with
         * review_item_. LayoutIds.reviewItem holds R.layout.review_item, a separate value of
         * another R kind.
         */
        public static int reviewItemHeader = R.id.review_item_header;
        public static int reviewItemProductImage = R.id.review_item_product_image;
        public static int reviewItemIcon = R.id.review_item_icon;
        public static int reviewItemRatingBar = R.id.review_item_rating_bar;
        public static int reviewItemTitleText = R.id.review_item_title_text;
        public static int reviewItemSubtitleText = R.id.review_item_subtitle_text;
        public static int reviewItemPriceText = R.id.review_item_price_text;
        public static int reviewItemDivider = R.id.review_item_divider;
        /**
         * The divisor group has five ids whose R names start with divisor, and the divider group
         * after it has five starting with dividerText. LayoutIds.divisorTexts takes
         * R.layout.divisor_texts, and StringIds.dividerText takes R.layout.divider_text.
         */
        public static int divisor = R.id.divisor;
        public static int divisorFirstText = R.id.divisorFirstText;
        public static int divisorSecondText = R.id.divisorSecondText;
        public static int divisorThirdText = R.id.divisorThirdText;
        public static int divisorFourthText = R.id.divisorFourthText;
        public static int dividerTextTitle = R.id.dividerTextTitle;
        public static int dividerTextContent = R.id.dividerTextContent;
        public static int dividerTextDivider = R.id.dividerTextDivider;
        public static int dividerTextSubtitle = R.id.dividerTextSubtitle;
        public static int dividerTextAction = R.id.dividerTextAction;

        /**
         * The banner and filter ids sit next to LayoutIds.banners and LayoutIds.filterTags.
         * StringIds.filterTagItem takes R.layout.filter_tag_item.
         */
        public static int bannersRecyclerView = R.id.banners_recycler_view;
        public static int bannersView = R.id.banners_view;
        public static int filterRecyclerView = R.id.filter_recycler_view;
        public static int filterSpinner = R.id.filter_spinner;
        public static int filterTagText = R.id.filter_tag_text;
        public static int filterTitleText = R.id.filter_title_text;
        public static int navigationFilterTagsView = R.id.navigation_filter_tags_view;
        /**
         * The mini_hub_ ids all copy R.id fields of the same name. The layouts that share the
         * prefix are StringIds.layout_mini_hub (R.layout.fragment_mini_hub) and
         * StringIds.item_mini_hub_description.
         */
        public static int mini_hub_error = R.id.mini_hub_error;
        public static int mini_hub_app_bar = R.id.mini_hub_app_bar;
        public static int mini_hub_availability = R.id.mini_hub_availability;
        public static int mini_hub_subtitle = R.id.mini_hub_subtitle;
        public static int mini_hub_action_button = R.id.mini_hub_action_button;
        public static int mini_hub_coming_soon = R.id.mini_hub_coming_soon;
        public static int mini_hub_content = R.id.mini_hub_content;
        public static int mini_hub_frame = R.id.mini_hub_frame;
        public static int mini_hub_descriptions = R.id.mini_hub_descriptions;
        public static int mini_hub_secondary_layout = R.id.mini_hub_secondary_layout;
        public static int mini_hub_questions = R.id.mini_hub_questions;
        public static int mini_hub_price = R.id.mini_hub_price;
        public static int mini_hub_media_frame = R.id.mini_hub_media_frame;
        public static int mini_hub_image = R.id.mini_hub_image;
        public static int mini_hub_label = R.id.mini_hub_label;
        public static int mini_hub_detail = R.id.mini_hub_detail;
        public static int mini_hub_icon = R.id.mini_hub_icon;
        public static int mini_hub_banner_image = R.id.mini_hub_banner_image;
        public static int mini_hub_loading = R.id.mini_hub_loading;
        public static int mini_hub_scroll = R.id.mini_hub_scroll;
        public static int mini_hub_description = R.id.mini_hub_description;
        public static int mini_hub_title = R.id.mini_hub_title;
        public static int mini_hub_value = R.id.mini_hub_value;
        public static int mini_hub_divider = R.id.mini_hub_divider;
        public static int mini_hub_description_title = R.id.mini_hub_description_title;
        public static int mini_hub_description_text = R.id.mini_hub_description_text;
        public static int mini_hub_description_image = R.id.mini_hub_description_image;
        public static int primaryButton = R.id.filter_primary_button;
        public static int secondaryButton = R.id.filter_secondary_button;
        /**
         * The productOptions ids take R.id.product_options_*. The ten text ids run from
         * productOptionsTextOne to productOptionsTextTen, and StringIds.productOptions holds
         * R.layout.product_options.
         */
        public static int productOptionsTitle = R.id.product_options_title;
        public static int productOptionsFrame = R.id.product_options_frame;
        public static int productOptionsOptionsView = R.id.product_options_options_view;
        public static int productOptionsLayoutOne = R.id.product_options_layout_one;
        public static int productOptionsLayoutTwo = R.id.product_options_layout_two;
        public static int productOptionsImage = R.id.product_options_image;
        public static int productOptionsCard = R.id.product_options_card;
        public static int productOptionsContainer = R.id.product_options_container;
        public static int productOptionsSubtitleOne = R.id.product_options_subtitle_one;
        public static int productOptionsRatingBar = R.id.product_options_rating_bar;
        public static int productOptionsTextOne = R.id.product_options_text_one;
        public static int productOptionsTextTwo = R.id.product_options_text_two;
        public static int productOptionsTextThree = R.id.product_options_text_three;
        public static int productOptionsTextFour = R.id.product_options_text_four;
        public static int productOptionsTextFive = R.id.product_options_text_five;
        public static int productOptionsTextSix = R.id.product_options_text_six;
        public static int productOptionsTextSeven = R.id.product_options_text_seven;
        public static int productOptionsTextEight = R.id.product_options_text_eight;
        public static int productOptionsTextNine = R.id.product_options_text_nine;
        public static int productOptionsTextTen = R.id.product_options_text_ten;
        /**
         * indicatorView and zoomableViewPager take R.id.indicator_view and
         * R.id.zoomable_view_pager. The zoom screen's texts are StyleIds.imagesZoomTitle and
         * imagesZoomScreen.
         */
        public static int indicatorView = R.id.indicator_view;
        public static int zoomableViewPager = R.id.zoomable_view_pager;

        /**
         * id1 through id1127 are literals in no numeric order; for example id1 = 2131427531, id22
         * = 2131430352 and id23 = 2131427534. They are plain ints, so they compile whether or not
         * any R entry has the same value.
         */
        public static int id1 = 2131427531;
        public static int id2 = 2131427644;
        public static int id3 = 2131427788;
        public static int id4 = 2131427969;
        public static int id5 = 2131428306;
        public static int id6 = 2131428438;
        public static int id7 = 2131428509;
        public static int id8 = 2131428616;
        public static int id9 = 2131428946;
        public static int id10 = 2131429117;
        public static int id11 = 2131429169;
        public static int id12 = 2131429222;
        public static int id13 = 2131429274;
        public static int id14 = 2131429417;
        public static int id15 = 2131429584;
        public static int id16 = 2131429853;
        public static int id17 = 2131429908;
        public static int id18 = 2131429966;
        public static int id19 = 2131430020;
        public static int id20 = 2131430136;
        public static int id21 = 2131430229;
        public static int id22 = 2131430352;
        public static int id23 = 2131427534;
        public static int id24 = 2131427645;
        public static int id25 = 2131427800;
        public static int id26 = 2131427970;
        public static int id27 = 2131428325;
        public static int id28 = 2131428441;
        public static int id29 = 2131428510;
        public static int id30 = 2131428617;
        public static int id31 = 2131428947;
        public static int id32 = 2131429118;
        public static int id33 = 2131429170;
        public static int id34 = 2131429223;
        public static int id35 = 2131429275;
        public static int id36 = 2131429418;
        public static int id37 = 2131429595;
        public static int id38 = 2131429855;
        public static int id39 = 2131429909;
        public static int id40 = 2131429967;
        public static int id41 = 2131430021;
        public static int id42 = 2131430140;
        public static int id43 = 2131430230;
        public static int id44 = 2131430354;
        public static int id45 = 2131427545;
        public static int id46 = 2131427646;
        public static int id47 = 2131427812;
        public static int id48 = 2131427971;
        public static int id49 = 2131428326;
        public static int id50 = 2131428442;
        public static int id51 = 2131428511;
        public static int id52 = 2131428618;
        public static int id53 = 2131428948;
        public static int id54 = 2131429119;
        public static int id55 = 2131429171;
        public static int id56 = 2131429224;
        public static int id57 = 2131429276;
        public static int id58 = 2131429420;
        public static int id59 = 2131429599;
        public static int id60 = 2131429856;
        public static int id61 = 2131429910;
        public static int id62 = 2131429968;
        public static int id63 = 2131430022;
        public static int id64 = 2131430141;
        public static int id65 = 2131430231;
        public static int id66 = 2131430355;
        public static int id67 = 2131427553;
        public static int id68 = 2131427648;
        public static int id69 = 2131427814;
        public static int id70 = 2131427984;
        public static int id71 = 2131428327;
        public static int id72 = 2131428443;
        public static int id73 = 2131428512;
        public static int id74 = 2131428621;
        public static int id75 = 2131428949;
        public static int id76 = 2131429120;
        public static int id77 = 2131429172;
        public static int id78 = 2131429225;
        public static int id79 = 2131429277;
        public static int id80 = 2131429423;
        public static int id81 = 2131429602;
        public static int id82 = 2131429857;
        public static int id83 = 2131429911;
        public static int id84 = 2131429969;
        public static int id85 = 2131430023;
        public static int id86 = 2131430144;
        public static int id87 = 2131430232;
        public static int id88 = 2131430356;
        public static int id89 = 2131427554;
        public static int id90 = 2131427651;
        public static int id91 = 2131427816;
        public static int id92 = 2131427988;
        public static int id93 = 2131428328;
        public static int id94 = 2131428444;
        public static int id95 = 2131428513;
        public static int id96 = 2131428622;
        public static int id97 = 2131428950;
        public static int id98 = 2131429121;
        public static int id99 = 2131429173;
        public static int id100 = 2131429226;
        public static int id101 = 2131429278;
        public static int id102 = 2131429424;
        public static int id103 = 2131429603;
        public static int id104 = 2131429858;
        public static int id105 = 2131429912;
        public static int id106 = 2131429970;
        public static int id107 = 2131430024;
        public static int id108 = 2131430145;
        public static int id109 = 2131430233;
        public static int id110 = 2131430357;
        public static int id111 = 2131427563;
        public static int id112 = 2131427653;
        public static int id113 = 2131427917;
        public static int id114 = 2131428010;
        public static int id115 = 2131428329;
        public static int id116 = 2131428445;
        public static int id117 = 2131428514;
        public static int id118 = 2131428623;
        public static int id119 = 2131428951;
        public static int id120 = 2131429122;
        public static int id121 = 2131429174;
        public static int id122 = 2131429227;
        public static int id123 = 2131429279;
        public static int id124 = 2131429425;
        public static int id125 = 2131429604;
        public static int id126 = 2131429859;
        public static int id127 = 2131429913;
        public static int id128 = 2131429972;
        public static int id129 = 2131430025;
        public static int id130 = 2131430146;
        public static int id131 = 2131430234;
        public static int id132 = 2131430358;
        public static int id133 = 2131427573;
        public static int id134 = 2131427654;
        public static int id135 = 2131427921;
        public static int id136 = 2131428011;
        public static int id137 = 2131428330;
        public static int id138 = 2131428446;
        public static int id139 = 2131428515;
        public static int id140 = 2131428624;
        public static int id141 = 2131428952;
        public static int id142 = 2131429123;
        public static int id143 = 2131429175;
        public static int id144 = 2131429228;
        public static int id145 = 2131429280;
        public static int id146 = 2131429426;
        public static int id147 = 2131429605;
        public static int id148 = 2131429860;
        public static int id149 = 2131429914;
        public static int id150 = 2131429973;
        public static int id151 = 2131430026;
        public static int id152 = 2131430147;
        public static int id153 = 2131430235;
        public static int id154 = 2131430359;
        public static int id155 = 2131427576;
        public static int id156 = 2131427656;
        public static int id157 = 2131427922;
        public static int id158 = 2131428014;
        public static int id159 = 2131428331;
        public static int id160 = 2131428447;
        public static int id161 = 2131428516;
        public static int id162 = 2131428625;
        public static int id163 = 2131428969;
        public static int id164 = 2131429124;
        public static int id165 = 2131429176;
        public static int id166 = 2131429229;
        public static int id167 = 2131429281;
        public static int id168 = 2131429427;
        public static int id169 = 2131429606;
        public static int id170 = 2131429861;
        public static int id171 = 2131429915;
        public static int id172 = 2131429974;
        public static int id173 = 2131430027;
        public static int id174 = 2131430148;
        public static int id175 = 2131430236;
        public static int id176 = 2131430366;
        public static int id177 = 2131427577;
        public static int id178 = 2131427657;
        public static int id179 = 2131427923;
        public static int id180 = 2131428015;
        public static int id181 = 2131428332;
        public static int id182 = 2131428448;
        public static int id183 = 2131428517;
        public static int id184 = 2131428644;
        public static int id185 = 2131428970;
        public static int id186 = 2131429125;
        public static int id187 = 2131429177;
        public static int id188 = 2131429230;
        public static int id189 = 2131429282;
        public static int id190 = 2131429428;
        public static int id191 = 2131429621;
        public static int id192 = 2131429862;
        public static int id193 = 2131429916;
        public static int id194 = 2131429975;
        public static int id195 = 2131430028;
        public static int id196 = 2131430150;
        public static int id197 = 2131430240;
        public static int id198 = 2131430381;
        public static int id199 = 2131427583;
        public static int id200 = 2131427658;
        public static int id201 = 2131427924;
        public static int id202 = 2131428016;
        public static int id203 = 2131428333;
        public static int id204 = 2131428449;
        public static int id205 = 2131428518;
        public static int id206 = 2131428645;
        public static int id207 = 2131428971;
        public static int id208 = 2131429126;
        public static int id209 = 2131429178;
        public static int id210 = 2131429231;
        public static int id211 = 2131429283;
        public static int id212 = 2131429429;
        public static int id213 = 2131429623;
        public static int id214 = 2131429863;
        public static int id215 = 2131429917;
        public static int id216 = 2131429976;
        public static int id217 = 2131430029;
        public static int id218 = 2131430155;
        public static int id219 = 2131430242;
        public static int id220 = 2131430388;
        public static int id221 = 2131427585;
        public static int id222 = 2131427659;
        public static int id223 = 2131427925;
        public static int id224 = 2131428017;
        public static int id225 = 2131428335;
        public static int id226 = 2131428450;
        public static int id227 = 2131428519;
        public static int id228 = 2131428648;
        public static int id229 = 2131428992;
        public static int id230 = 2131429127;
        public static int id231 = 2131429179;
        public static int id232 = 2131429232;
        public static int id233 = 2131429284;
        public static int id234 = 2131429434;
        public static int id235 = 2131429630;
        public static int id236 = 2131429864;
        public static int id237 = 2131429919;
        public static int id238 = 2131429977;
        public static int id239 = 2131430030;
        public static int id240 = 2131430156;
        public static int id241 = 2131430243;
        public static int id242 = 2131427586;
        public static int id243 = 2131427660;
        public static int id244 = 2131427926;
        public static int id245 = 2131428018;
        public static int id246 = 2131428336;
        public static int id247 = 2131428451;
        public static int id248 = 2131428520;
        public static int id249 = 2131428655;
        public static int id250 = 2131428993;
        public static int id251 = 2131429128;
        public static int id252 = 2131429180;
        public static int id253 = 2131429233;
        public static int id254 = 2131429285;
        public static int id255 = 2131429435;
        public static int id256 = 2131429669;
        public static int id257 = 2131429865;
        public static int id258 = 2131429920;
        public static int id259 = 2131429978;
        public static int id260 = 2131430031;
        public static int id261 = 2131430157;
        public static int id262 = 2131430248;
        public static int id263 = 2131427587;
        public static int id264 = 2131427662;
        public static int id265 = 2131427927;
        public static int id266 = 2131428019;
        public static int id267 = 2131428341;
        public static int id268 = 2131428452;
        public static int id269 = 2131428521;
        public static int id270 = 2131428658;
        public static int id271 = 2131428994;
        public static int id272 = 2131429129;
        public static int id273 = 2131429181;
        public static int id274 = 2131429234;
        public static int id275 = 2131429286;
        public static int id276 = 2131429438;
        public static int id277 = 2131429694;
        public static int id278 = 2131429866;
        public static int id279 = 2131429921;
        public static int id280 = 2131429979;
        public static int id281 = 2131430032;
        public static int id282 = 2131430158;
        public static int id283 = 2131430249;
        public static int id284 = 2131427591;
        public static int id285 = 2131427664;
        public static int id286 = 2131427928;
        public static int id287 = 2131428020;
        public static int id288 = 2131428342;
        public static int id289 = 2131428453;
        public static int id290 = 2131428522;
        public static int id291 = 2131428669;
        public static int id292 = 2131428997;
        public static int id293 = 2131429130;
        public static int id294 = 2131429182;
        public static int id295 = 2131429235;
        public static int id296 = 2131429287;
        public static int id297 = 2131429439;
        public static int id298 = 2131429708;
        public static int id299 = 2131429867;
        public static int id300 = 2131429922;
        public static int id301 = 2131429980;
        public static int id302 = 2131430033;
        public static int id303 = 2131430160;
        public static int id304 = 2131430250;
        public static int id305 = 2131427592;
        public static int id306 = 2131427665;
        public static int id307 = 2131427929;
        public static int id308 = 2131428021;
        public static int id309 = 2131428343;
        public static int id310 = 2131428454;
        public static int id311 = 2131428523;
        public static int id312 = 2131428677;
        public static int id313 = 2131429076;
        public static int id314 = 2131429131;
        public static int id315 = 2131429183;
        public static int id316 = 2131429236;
        public static int id317 = 2131429288;
        public static int id318 = 2131429440;
        public static int id319 = 2131429713;
        public static int id320 = 2131429868;
        public static int id321 = 2131429923;
        public static int id322 = 2131429981;
        public static int id323 = 2131430034;
        public static int id324 = 2131430161;
        public static int id325 = 2131430251;
        public static int id326 = 2131427596;
        public static int id327 = 2131427666;
        public static int id328 = 2131427930;
        public static int id329 = 2131428022;
        public static int id330 = 2131428344;
        public static int id331 = 2131428455;
        public static int id332 = 2131428524;
        public static int id333 = 2131428679;
        public static int id334 = 2131429079;
        public static int id335 = 2131429132;
        public static int id336 = 2131429184;
        public static int id337 = 2131429237;
        public static int id338 = 2131429289;
        public static int id339 = 2131429444;
        public static int id340 = 2131429714;
        public static int id341 = 2131429869;
        public static int id342 = 2131429924;
        public static int id343 = 2131429982;
        public static int id344 = 2131430035;
        public static int id345 = 2131430162;
        public static int id346 = 2131430254;
        public static int id347 = 2131427597;
        public static int id348 = 2131427667;
        public static int id349 = 2131427931;
        public static int id350 = 2131428024;
        public static int id351 = 2131428349;
        public static int id352 = 2131428456;
        public static int id353 = 2131428525;
        public static int id354 = 2131428681;
        public static int id355 = 2131429080;
        public static int id356 = 2131429133;
        public static int id357 = 2131429185;
        public static int id358 = 2131429238;
        public static int id359 = 2131429290;
        public static int id360 = 2131429452;
        public static int id361 = 2131429730;
        public static int id362 = 2131429870;
        public static int id363 = 2131429927;
        public static int id364 = 2131429983;
        public static int id365 = 2131430036;
        public static int id366 = 2131430163;
        public static int id367 = 2131430257;
        public static int id368 = 2131427600;
        public static int id369 = 2131427668;
        public static int id370 = 2131427932;
        public static int id371 = 2131428026;
        public static int id372 = 2131428350;
        public static int id373 = 2131428457;
        public static int id374 = 2131428526;
        public static int id375 = 2131428686;
        public static int id376 = 2131429081;
        public static int id377 = 2131429134;
        public static int id378 = 2131429186;
        public static int id379 = 2131429239;
        public static int id380 = 2131429291;
        public static int id381 = 2131429454;
        public static int id382 = 2131429731;
        public static int id383 = 2131429871;
        public static int id384 = 2131429928;
        public static int id385 = 2131429984;
        public static int id386 = 2131430037;
        public static int id387 = 2131430164;
        public static int id388 = 2131430259;
        public static int id389 = 2131427601;
        public static int id390 = 2131427669;
        public static int id391 = 2131427933;
        public static int id392 = 2131428027;
        public static int id393 = 2131428355;
        public static int id394 = 2131428458;
        public static int id395 = 2131428528;
        public static int id396 = 2131428688;
        public static int id397 = 2131429082;
        public static int id398 = 2131429135;
        public static int id399 = 2131429187;
        public static int id400 = 2131429240;
        public static int id401 = 2131429292;
        public static int id402 = 2131429456;
        public static int id403 = 2131429732;
        public static int id404 = 2131429872;
        public static int id405 = 2131429930;
        public static int id406 = 2131429985;
        public static int id407 = 2131430038;
        public static int id408 = 2131430165;
        public static int id409 = 2131430260;
        public static int id410 = 2131427602;
        public static int id411 = 2131427670;
        public static int id412 = 2131427934;
        public static int id413 = 2131428028;
        public static int id414 = 2131428371;
        public static int id415 = 2131428459;
        public static int id416 = 2131428529;
        public static int id417 = 2131428690;
        public static int id418 = 2131429083;
        public static int id419 = 2131429136;
        public static int id420 = 2131429188;
        public static int id421 = 2131429241;
        public static int id422 = 2131429293;
        public static int id423 = 2131429457;
        public static int id424 = 2131429733;
        public static int id425 = 2131429873;
        public static int id426 = 2131429931;
        public static int id427 = 2131429986;
        public static int id428 = 2131430039;
        public static int id429 = 2131430167;
        public static int id430 = 2131430262;
        public static int id431 = 2131427604;
        public static int id432 = 2131427671;
        public static int id433 = 2131427935;
        public static int id434 = 2131428029;
        public static int id435 = 2131428375;
        public static int id436 = 2131428460;
        public static int id437 = 2131428530;
        public static int id438 = 2131428691;
        public static int id439 = 2131429084;
        public static int id440 = 2131429137;
        public static int id441 = 2131429189;
        public static int id442 = 2131429242;
        public static int id443 = 2131429294;
        public static int id444 = 2131429458;
        public static int id445 = 2131429734;
        public static int id446 = 2131429874;
        public static int id447 = 2131429933;
        public static int id448 = 2131429987;
        public static int id449 = 2131430040;
        public static int id450 = 2131430168;
        public static int id451 = 2131430266;
        public static int id452 = 2131427606;
        public static int id453 = 2131427672;
        public static int id454 = 2131427936;
        public static int id455 = 2131428049;
        public static int id456 = 2131428376;
        public static int id457 = 2131428461;
        public static int id458 = 2131428531;
        public static int id459 = 2131428692;
        public static int id460 = 2131429085;
        public static int id461 = 2131429138;
        public static int id462 = 2131429190;
        public static int id463 = 2131429243;
        public static int id464 = 2131429295;
        public static int id465 = 2131429459;
        public static int id466 = 2131429778;
        public static int id467 = 2131429875;
        public static int id468 = 2131429934;
        public static int id469 = 2131429988;
        public static int id470 = 2131430041;
        public static int id471 = 2131430171;
        public static int id472 = 2131430269;
        public static int id473 = 2131427607;
        public static int id474 = 2131427673;
        public static int id475 = 2131427937;
        public static int id476 = 2131428078;
        public static int id477 = 2131428379;
        public static int id478 = 2131428462;
        public static int id479 = 2131428532;
        public static int id480 = 2131428694;
        public static int id481 = 2131429086;
        public static int id482 = 2131429139;
        public static int id483 = 2131429191;
        public static int id484 = 2131429244;
        public static int id485 = 2131429297;
        public static int id486 = 2131429460;
        public static int id487 = 2131429779;
        public static int id488 = 2131429876;
        public static int id489 = 2131429935;
        public static int id490 = 2131429989;
        public static int id491 = 2131430042;
        public static int id492 = 2131430172;
        public static int id493 = 2131430272;
        public static int id494 = 2131427608;
        public static int id495 = 2131427674;
        public static int id496 = 2131427938;
        public static int id497 = 2131428079;
        public static int id498 = 2131428385;
        public static int id499 = 2131428469;
        public static int id500 = 2131428533;
        public static int id501 = 2131428695;
        public static int id502 = 2131429087;
        public static int id503 = 2131429140;
        public static int id504 = 2131429192;
        public static int id505 = 2131429245;
        public static int id506 = 2131429301;
        public static int id507 = 2131429461;
        public static int id508 = 2131429780;
        public static int id509 = 2131429877;
        public static int id510 = 2131429936;
        public static int id511 = 2131429990;
        public static int id512 = 2131430043;
        public static int id513 = 2131430176;
        public static int id514 = 2131430273;
        public static int id515 = 2131427609;
        public static int id516 = 2131427675;
        public static int id517 = 2131427940;
        public static int id518 = 2131428080;
        public static int id519 = 2131428386;
        public static int id520 = 2131428470;
        public static int id521 = 2131428534;
        public static int id522 = 2131428701;
        public static int id523 = 2131429088;
        public static int id524 = 2131429141;
        public static int id525 = 2131429193;
        public static int id526 = 2131429246;
        public static int id527 = 2131429302;
        public static int id528 = 2131429462;
        public static int id529 = 2131429781;
        public static int id530 = 2131429878;
        public static int id531 = 2131429937;
        public static int id532 = 2131429991;
        public static int id533 = 2131430044;
        public static int id534 = 2131430177;
        public static int id535 = 2131430274;
        public static int id536 = 2131427610;
        public static int id537 = 2131427678;
        public static int id538 = 2131427941;
        public static int id539 = 2131428081;
        public static int id540 = 2131428392;
        public static int id541 = 2131428471;
        public static int id542 = 2131428535;
        public static int id543 = 2131428708;
        public static int id544 = 2131429089;
        public static int id545 = 2131429142;
        public static int id546 = 2131429194;
        public static int id547 = 2131429247;
        public static int id548 = 2131429303;
        public static int id549 = 2131429464;
        public static int id550 = 2131429782;
        public static int id551 = 2131429879;
        public static int id552 = 2131429938;
        public static int id553 = 2131429992;
        public static int id554 = 2131430045;
        public static int id555 = 2131430178;
        public static int id556 = 2131430275;
        /**
         * id557 (2131427397) is lower than id1's 2131427531. The list does not start at its
         * smallest value, so no field's position in the list tells where its value falls.
         */
        public static int id557 = 2131427397;
        public static int id558 = 2131427611;
        public static int id559 = 2131427683;
        public static int id560 = 2131427942;
        public static int id561 = 2131428082;
        public static int id562 = 2131428393;
        public static int id563 = 2131428473;
        public static int id564 = 2131428547;
        public static int id565 = 2131428709;
        public static int id566 = 2131429090;
        public static int id567 = 2131429143;
        public static int id568 = 2131429195;
        public static int id569 = 2131429248;
        public static int id570 = 2131429304;
        public static int id571 = 2131429465;
        public static int id572 = 2131429783;
        public static int id573 = 2131429881;
        public static int id574 = 2131429939;
        public static int id575 = 2131429993;
        public static int id576 = 2131430046;
        public static int id577 = 2131430179;
        public static int id578 = 2131430290;
        public static int id579 = 2131427406;
        public static int id580 = 2131427612;
        public static int id581 = 2131427684;
        public static int id582 = 2131427943;
        public static int id583 = 2131428083;
        public static int id584 = 2131428394;
        public static int id585 = 2131428474;
        public static int id586 = 2131428548;
        public static int id587 = 2131428710;
        public static int id588 = 2131429091;
        public static int id589 = 2131429144;
        public static int id590 = 2131429196;
        public static int id591 = 2131429249;
        public static int id592 = 2131429305;
        public static int id593 = 2131429467;
        public static int id594 = 2131429784;
        public static int id595 = 2131429882;
        public static int id596 = 2131429941;
        public static int id597 = 2131429995;
        public static int id598 = 2131430047;
        public static int id599 = 2131430180;
        public static int id600 = 2131430303;
        public static int id601 = 2131427409;
        public static int id602 = 2131427613;
        public static int id603 = 2131427685;
        public static int id604 = 2131427944;
        public static int id605 = 2131428084;
        public static int id606 = 2131428397;
        public static int id607 = 2131428478;
        public static int id608 = 2131428549;
        public static int id609 = 2131428711;
        public static int id610 = 2131429092;
        public static int id611 = 2131429145;
        public static int id612 = 2131429197;
        public static int id613 = 2131429250;
        public static int id614 = 2131429306;
        public static int id615 = 2131429470;
        public static int id616 = 2131429785;
        public static int id617 = 2131429883;
        public static int id618 = 2131429942;
        public static int id619 = 2131429996;
        public static int id620 = 2131430048;
        public static int id621 = 2131430181;
        public static int id622 = 2131430304;
        public static int id623 = 2131427411;
        public static int id624 = 2131427615;
        public static int id625 = 2131427686;
        public static int id626 = 2131427945;
        public static int id627 = 2131428085;
        public static int id628 = 2131428406;
        public static int id629 = 2131428479;
        public static int id630 = 2131428550;
        public static int id631 = 2131428712;
        public static int id632 = 2131429093;
        public static int id633 = 2131429146;
        public static int id634 = 2131429198;
        public static int id635 = 2131429251;
        public static int id636 = 2131429307;
        public static int id637 = 2131429478;
        public static int id638 = 2131429786;
        public static int id639 = 2131429886;
        public static int id640 = 2131429943;
        public static int id641 = 2131429997;
        public static int id642 = 2131430049;
        public static int id643 = 2131430182;
        public static int id644 = 2131430306;
        public static int id645 = 2131427421;
        public static int id646 = 2131427616;
        public static int id647 = 2131427688;
        public static int id648 = 2131427946;
        public static int id649 = 2131428086;
        public static int id650 = 2131428407;
        public static int id651 = 2131428480;
        public static int id652 = 2131428551;
        public static int id653 = 2131428713;
        public static int id654 = 2131429094;
        public static int id655 = 2131429147;
        public static int id656 = 2131429199;
        public static int id657 = 2131429252;
        public static int id658 = 2131429308;
        public static int id659 = 2131429483;
        public static int id660 = 2131429787;
        public static int id661 = 2131429887;
        public static int id662 = 2131429944;
        public static int id663 = 2131429998;
        public static int id664 = 2131430050;
        public static int id665 = 2131430183;
        public static int id666 = 2131430318;
        public static int id667 = 2131427422;
        public static int id668 = 2131427617;
        public static int id669 = 2131427694;
        public static int id670 = 2131427948;
        public static int id671 = 2131428087;
        public static int id672 = 2131428412;
        public static int id673 = 2131428481;
        public static int id674 = 2131428552;
        public static int id675 = 2131428725;
        public static int id676 = 2131429095;
        public static int id677 = 2131429148;
        public static int id678 = 2131429200;
        public static int id679 = 2131429253;
        public static int id680 = 2131429309;
        public static int id681 = 2131429485;
        public static int id682 = 2131429790;
        public static int id683 = 2131429888;
        public static int id684 = 2131429945;
        public static int id685 = 2131429999;
        public static int id686 = 2131430052;
        public static int id687 = 2131430187;
        public static int id688 = 2131430319;
        public static int id689 = 2131427423;
        public static int id690 = 2131427618;
        public static int id691 = 2131427696;
        public static int id692 = 2131427949;
        public static int id693 = 2131428127;
        public static int id694 = 2131428413;
        public static int id695 = 2131428483;
        public static int id696 = 2131428553;
        public static int id697 = 2131428750;
        public static int id698 = 2131429096;
        public static int id699 = 2131429149;
        public static int id700 = 2131429201;
        public static int id701 = 2131429254;
        public static int id702 = 2131429310;
        public static int id703 = 2131429487;
        public static int id704 = 2131429794;
        public static int id705 = 2131429889;
        public static int id706 = 2131429946;
        public static int id707 = 2131430000;
        public static int id708 = 2131430053;
        public static int id709 = 2131430188;
        public static int id710 = 2131430321;
        public static int id711 = 2131427424;
        public static int id712 = 2131427620;
        public static int id713 = 2131427697;
        public static int id714 = 2131427950;
        public static int id715 = 2131428152;
        public static int id716 = 2131428414;
        public static int id717 = 2131428490;
        public static int id718 = 2131428564;
        public static int id719 = 2131428759;
        public static int id720 = 2131429097;
        public static int id721 = 2131429150;
        public static int id722 = 2131429202;
        public static int id723 = 2131429255;
        public static int id724 = 2131429318;
        public static int id725 = 2131429488;
        public static int id726 = 2131429802;
        public static int id727 = 2131429890;
        public static int id728 = 2131429947;
        public static int id729 = 2131430001;
        public static int id730 = 2131430054;
        public static int id731 = 2131430190;
        public static int id732 = 2131430323;
        public static int id733 = 2131427425;
        public static int id734 = 2131427621;
        public static int id735 = 2131427698;
        public static int id736 = 2131427951;
        public static int id737 = 2131428162;
        public static int id738 = 2131428415;
        public static int id739 = 2131428491;
        public static int id740 = 2131428569;
        public static int id741 = 2131428872;
        public static int id742 = 2131429098;
        public static int id743 = 2131429151;
        public static int id744 = 2131429203;
        public static int id745 = 2131429256;
        public static int id746 = 2131429319;
        public static int id747 = 2131429489;
        public static int id748 = 2131429803;
        public static int id749 = 2131429948;
        public static int id750 = 2131430002;
        public static int id751 = 2131430055;
        public static int id752 = 2131430191;
        public static int id753 = 2131430324;
        public static int id754 = 2131427427;
        public static int id755 = 2131427622;
        public static int id756 = 2131427701;
        public static int id757 = 2131427952;
        public static int id758 = 2131428163;
        public static int id759 = 2131428416;
        public static int id760 = 2131428492;
        public static int id761 = 2131428572;
        public static int id762 = 2131428880;
        public static int id763 = 2131429100;
        public static int id764 = 2131429152;
        public static int id765 = 2131429204;
        public static int id766 = 2131429257;
        public static int id767 = 2131429321;
        public static int id768 = 2131429490;
        public static int id769 = 2131429804;
        public static int id770 = 2131429891;
        public static int id771 = 2131429949;
        public static int id772 = 2131430003;
        public static int id773 = 2131430056;
        public static int id774 = 2131430202;
        public static int id775 = 2131430326;
        public static int id776 = 2131427430;
        public static int id777 = 2131427623;
        public static int id778 = 2131427704;
        public static int id779 = 2131427953;
        public static int id780 = 2131428169;
        public static int id781 = 2131428418;
        public static int id782 = 2131428493;
        public static int id783 = 2131428580;
        public static int id784 = 2131428887;
        public static int id785 = 2131429101;
        public static int id786 = 2131429153;
        public static int id787 = 2131429206;
        public static int id788 = 2131429258;
        public static int id789 = 2131429322;
        public static int id790 = 2131429491;
        public static int id791 = 2131429824;
        public static int id792 = 2131429892;
        public static int id793 = 2131429950;
        public static int id794 = 2131430004;
        public static int id795 = 2131430057;
        public static int id796 = 2131430204;
        public static int id797 = 2131430327;
        public static int id798 = 2131427438;
        public static int id799 = 2131427625;
        public static int id800 = 2131427708;
        public static int id801 = 2131427954;
        public static int id802 = 2131428177;
        public static int id803 = 2131428419;
        public static int id804 = 2131428494;
        public static int id805 = 2131428581;
        public static int id806 = 2131428888;
        public static int id807 = 2131429102;
        public static int id808 = 2131429154;
        public static int id809 = 2131429207;
        public static int id810 = 2131429259;
        public static int id811 = 2131429323;
        public static int id812 = 2131429492;
        public static int id813 = 2131429826;
        public static int id814 = 2131429893;
        public static int id815 = 2131429951;
        public static int id816 = 2131430005;
        public static int id817 = 2131430058;
        public static int id818 = 2131430206;
        public static int id819 = 2131430328;
        public static int id820 = 2131427439;
        public static int id821 = 2131427626;
        public static int id822 = 2131427710;
        public static int id823 = 2131427955;
        public static int id824 = 2131428180;
        public static int id825 = 2131428421;
        public static int id826 = 2131428495;
        public static int id827 = 2131428583;
        public static int id828 = 2131428898;
        public static int id829 = 2131429103;
        public static int id830 = 2131429155;
        public static int id831 = 2131429208;
        public static int id832 = 2131429260;
        public static int id833 = 2131429329;
        public static int id834 = 2131429493;
        public static int id835 = 2131429833;
        public static int id836 = 2131429894;
        public static int id837 = 2131429952;
        public static int id838 = 2131430006;
        public static int id839 = 2131430059;
        public static int id840 = 2131430207;
        public static int id841 = 2131430329;
        public static int id842 = 2131427443;
        public static int id843 = 2131427627;
        public static int id844 = 2131427734;
        public static int id845 = 2131427956;
        public static int id846 = 2131428190;
        public static int id847 = 2131428422;
        public static int id848 = 2131428496;
        public static int id849 = 2131428588;
        public static int id850 = 2131428933;
        public static int id851 = 2131429104;
        public static int id852 = 2131429156;
        public static int id853 = 2131429209;
        public static int id854 = 2131429261;
        public static int id855 = 2131429330;
        public static int id856 = 2131429494;
        public static int id857 = 2131429834;
        public static int id858 = 2131429895;
        public static int id859 = 2131429953;
        public static int id860 = 2131430007;
        public static int id861 = 2131430060;
        public static int id862 = 2131430208;
        public static int id863 = 2131430330;
        public static int id864 = 2131427444;
        public static int id865 = 2131427628;
        public static int id866 = 2131427735;
        public static int id867 = 2131427957;
        public static int id868 = 2131428191;
        public static int id869 = 2131428423;
        public static int id870 = 2131428497;
        public static int id871 = 2131428591;
        public static int id872 = 2131428934;
        public static int id873 = 2131429105;
        public static int id874 = 2131429157;
        public static int id875 = 2131429210;
        public static int id876 = 2131429262;
        public static int id877 = 2131429333;
        public static int id878 = 2131429495;
        public static int id879 = 2131429835;
        public static int id880 = 2131429896;
        public static int id881 = 2131429954;
        public static int id882 = 2131430008;
        public static int id883 = 2131430061;
        public static int id884 = 2131430209;
        public static int id885 = 2131430331;
        public static int id886 = 2131427458;
        public static int id887 = 2131427629;
        public static int id888 = 2131427748;
        public static int id889 = 2131427958;
        public static int id890 = 2131428200;
        public static int id891 = 2131428424;
        public static int id892 = 2131428498;
        public static int id893 = 2131428592;
        public static int id894 = 2131428935;
        public static int id895 = 2131429106;
        public static int id896 = 2131429158;
        public static int id897 = 2131429211;
        public static int id898 = 2131429263;
        public static int id899 = 2131429343;
        public static int id900 = 2131429507;
        public static int id901 = 2131429836;
        public static int id902 = 2131429897;
        public static int id903 = 2131429955;
        public static int id904 = 2131430009;
        public static int id905 = 2131430065;
        public static int id906 = 2131430211;
        public static int id907 = 2131430333;
        public static int id908 = 2131427459;
        public static int id909 = 2131427630;
        public static int id910 = 2131427749;
        public static int id911 = 2131427959;
        public static int id912 = 2131428201;
        public static int id913 = 2131428425;
        public static int id914 = 2131428499;
        public static int id915 = 2131428593;
        public static int id916 = 2131428936;
        public static int id917 = 2131429107;
        public static int id918 = 2131429159;
        public static int id919 = 2131429212;
        public static int id920 = 2131429264;
        public static int id921 = 2131429344;
        public static int id922 = 2131429553;
        public static int id923 = 2131429837;
        public static int id924 = 2131429898;
        public static int id925 = 2131429956;
        public static int id926 = 2131430010;
        public static int id927 = 2131430066;
        public static int id928 = 2131430212;
        public static int id929 = 2131430334;
        public static int id930 = 2131427460;
        public static int id931 = 2131427631;
        public static int id932 = 2131427754;
        public static int id933 = 2131427960;
        public static int id934 = 2131428231;
        public static int id935 = 2131428427;
        public static int id936 = 2131428500;
        public static int id937 = 2131428595;
        public static int id938 = 2131428937;
        public static int id939 = 2131429108;
        public static int id940 = 2131429160;
        public static int id941 = 2131429213;
        public static int id942 = 2131429265;
        public static int id943 = 2131429345;
        public static int id944 = 2131429561;
        public static int id945 = 2131429838;
        public static int id946 = 2131429899;
        public static int id947 = 2131429957;
        public static int id948 = 2131430011;
        public static int id949 = 2131430067;
        public static int id950 = 2131430213;
        public static int id951 = 2131430335;
        public static int id952 = 2131427462;
        public static int id953 = 2131427632;
        public static int id954 = 2131427755;
        public static int id955 = 2131427961;
        public static int id956 = 2131428243;
        public static int id957 = 2131428428;
        public static int id958 = 2131428501;
        public static int id959 = 2131428599;
        public static int id960 = 2131428938;
        public static int id961 = 2131429109;
        public static int id962 = 2131429161;
        public static int id963 = 2131429214;
        public static int id964 = 2131429266;
        public static int id965 = 2131429374;
        public static int id966 = 2131429569;
        public static int id967 = 2131429839;
        public static int id968 = 2131429900;
        public static int id969 = 2131429958;
        public static int id970 = 2131430012;
        public static int id971 = 2131430068;
        public static int id972 = 2131430214;
        public static int id973 = 2131430337;
        public static int id974 = 2131427479;
        public static int id975 = 2131427637;
        public static int id976 = 2131427757;
        public static int id977 = 2131427962;
        public static int id978 = 2131428254;
        public static int id979 = 2131428429;
        public static int id980 = 2131428502;
        public static int id981 = 2131428600;
        public static int id982 = 2131428939;
        public static int id983 = 2131429110;
        public static int id984 = 2131429162;
        public static int id985 = 2131429215;
        public static int id986 = 2131429267;
        public static int id987 = 2131429375;
        public static int id988 = 2131429573;
        public static int id989 = 2131429842;
        public static int id990 = 2131429901;
        public static int id991 = 2131429959;
        public static int id992 = 2131430013;
        public static int id993 = 2131430086;
        public static int id994 = 2131430216;
        public static int id995 = 2131430339;
        public static int id996 = 2131427480;
        public static int id997 = 2131427638;
        public static int id998 = 2131427758;
        public static int id999 = 2131427963;
        public static int id1000 = 2131428256;
        public static int id1001 = 2131428430;
        public static int id1002 = 2131428503;
        public static int id1003 = 2131428601;
        public static int id1004 = 2131428940;
        public static int id1005 = 2131429111;
        public static int id1006 = 2131429163;
        public static int id1007 = 2131429216;
        public static int id1008 = 2131429268;
        public static int id1009 = 2131429393;
        public static int id1010 = 2131429574;
        public static int id1011 = 2131429843;
        public static int id1012 = 2131429902;
        public static int id1013 = 2131429960;
        public static int id1014 = 2131430014;
        public static int id1015 = 2131430099;
        public static int id1016 = 2131430217;
        public static int id1017 = 2131430341;
        public static int id1018 = 2131427481;
        public static int id1019 = 2131427639;
        public static int id1020 = 2131427769;
        public static int id1021 = 2131427964;
        public static int id1022 = 2131428266;
        public static int id1023 = 2131428431;
        public static int id1024 = 2131428504;
        public static int id1025 = 2131428603;
        public static int id1026 = 2131428941;
        public static int id1027 = 2131429112;
        public static int id1028 = 2131429164;
        public static int id1029 = 2131429217;
        public static int id1030 = 2131429269;
        public static int id1031 = 2131429400;
        public static int id1032 = 2131429575;
        public static int id1033 = 2131429845;
        public static int id1034 = 2131429903;
        public static int id1035 = 2131429961;
        public static int id1036 = 2131430015;
        public static int id1037 = 2131430100;
        public static int id1038 = 2131430220;
        public static int id1039 = 2131430342;
        public static int id1040 = 2131427482;
        public static int id1041 = 2131427640;
        public static int id1042 = 2131427770;
        public static int id1043 = 2131427965;
        public static int id1044 = 2131428267;
        public static int id1045 = 2131428434;
        public static int id1046 = 2131428505;
        public static int id1047 = 2131428608;
        public static int id1048 = 2131428942;
        public static int id1049 = 2131429113;
        public static int id1050 = 2131429165;
        public static int id1051 = 2131429218;
        public static int id1052 = 2131429270;
        public static int id1053 = 2131429406;
        public static int id1054 = 2131429576;
        public static int id1055 = 2131429846;
        public static int id1056 = 2131429904;
        public static int id1057 = 2131429962;
        public static int id1058 = 2131430016;
        public static int id1059 = 2131430101;
        public static int id1060 = 2131430222;
        public static int id1061 = 2131430346;
        public static int id1062 = 2131427483;
        public static int id1063 = 2131427641;
        public static int id1064 = 2131427781;
        public static int id1065 = 2131427966;
        public static int id1066 = 2131428282;
        public static int id1067 = 2131428435;
        public static int id1068 = 2131428506;
        public static int id1069 = 2131428610;
        public static int id1070 = 2131428943;
        public static int id1071 = 2131429114;
        public static int id1072 = 2131429166;
        public static int id1073 = 2131429219;
        public static int id1074 = 2131429271;
        public static int id1075 = 2131429407;
        public static int id1076 = 2131429578;
        public static int id1077 = 2131429847;
        public static int id1078 = 2131429905;
        public static int id1079 = 2131429963;
        public static int id1080 = 2131430017;
        public static int id1081 = 2131430109;
        public static int id1082 = 2131430223;
        public static int id1083 = 2131430347;
        public static int id1084 = 2131427501;
        public static int id1085 = 2131427642;
        public static int id1086 = 2131427782;
        public static int id1087 = 2131427967;
        public static int id1088 = 2131428283;
        public static int id1089 = 2131428436;
        public static int id1090 = 2131428507;
        public static int id1091 = 2131428613;
        public static int id1092 = 2131428944;
        public static int id1093 = 2131429115;
        public static int id1094 = 2131429167;
        public static int id1095 = 2131429220;
        public static int id1096 = 2131429272;
        public static int id1097 = 2131429408;
        public static int id1098 = 2131429581;
        public static int id1099 = 2131429851;
        public static int id1100 = 2131429906;
        public static int id1101 = 2131429964;
        public static int id1102 = 2131430018;
        public static int id1103 = 2131430132;
        public static int id1104 = 2131430226;
        public static int id1105 = 2131430348;
        public static int id1106 = 2131427517;
        public static int id1107 = 2131427643;
        public static int id1108 = 2131427787;
        public static int id1109 = 2131427968;
        public static int id1110 = 2131428304;
        public static int id1111 = 2131428437;
        public static int id1112 = 2131428508;
        public static int id1113 = 2131428614;
        public static int id1114 = 2131428945;
        public static int id1115 = 2131429116;
        public static int id1116 = 2131429168;
        public static int id1117 = 2131429221;
        public static int id1118 = 2131429273;
        public static int id1119 = 2131429411;
        public static int id1120 = 2131429582;
        public static int id1121 = 2131429852;
        public static int id1122 = 2131429907;
        public static int id1123 = 2131429965;
        public static int id1124 = 2131430019;
        public static int id1125 = 2131430135;
        public static int id1126 = 2131430227;
        /**
         * id1127 (2131430351) is one below id22 (2131430352), more than a thousand names earlier,
         * so checking for duplicate values needs a full search of the list.
         */
        public static int id1127 = 2131430351;
    
        public static int D0 = R.id.D0;
        public static int H7 = R.id.H7;
        public static int c5 = R.id.c5;
        /**
         * The four imageText fields take R.id entries of the same names. The layouts with similar
         * names are LayoutIds.imageTextRow, imageTextFrame and image_text_frame, and
         * StringIds.imageText (R.layout.image_text_icons).
         */
        public static int imageTextLeftIcon = R.id.imageTextLeftIcon;
        public static int imageTextRightIcon = R.id.imageTextRightIcon;
        public static int imageTextSubtitle = R.id.imageTextSubtitle;
        public static int imageTextTitle = R.id.imageTextTitle;
        public static int S1 = R.id.S1;
        public static int U1 = R.id.U1;
        public static int actionEdit = R.id.actionEdit;
        public static int actionSave = R.id.actionSave;
        public static int address_app_bar = R.id.address_app_bar;
        public static int address_app_bar_layout = R.id.address_app_bar_layout;
        public static int address_edit = R.id.address_edit;
        public static int answerText = R.id.answerText;
        public static int app_bar = R.id.app_bar;
        /**
         * These four fields repeat the ViewIds address fields under other names (R.id.layout,
         * third_button, second_button and first_button). Both holders start with equal values, but
         * each keeps its own copy.
         */
        public static int address_item = R.id.layout;
        public static int button_confirm = R.id.third_button;
        public static int button_edit = R.id.second_button;
        public static int button_remove = R.id.first_button;
        public static int text_header = R.id.text_header;
        public static int button_select_period = R.id.button_select_period;
        public static int button_continue = R.id.button_continue;
        public static int recycler_products = R.id.recycler_products;
        public static int text_selected_period = R.id.text_selected_period;
        /**
         * firstText, secondText and mapView drop the map_card_ prefix of their R names.
         * IdIds.firstText is therefore R.id.map_card_first_text, even though its name sounds
         * generic. The layout that shares the prefix is LayoutIds.mapCard.
         */
        public static int firstText = R.id.map_card_first_text;
        public static int secondText = R.id.map_card_second_text;
        public static int mapView = R.id.map_card_map_view;
        /**
         * These nine fields all take R.id.resume_summary_* entries and sit next to
         * LayoutIds.resumeSummary. resumeValues here reads R.id.resume_summary_resume_values,
         * while resume_values further down reads R.id.resume_values, a different id.
         */
        public static int header = R.id.resume_summary_header;
        public static int valueText = R.id.resume_summary_value_text;
        public static int firstCard = R.id.resume_summary_first_card;
        public static int secondCard = R.id.resume_summary_second_card;
        public static int thirdCard = R.id.resume_summary_third_card;
        public static int groupView = R.id.resume_summary_group_view;
        public static int titleText = R.id.resume_summary_title_text;
        public static int subtitleText = R.id.resume_summary_subtitle_text;
        public static int totalText = R.id.resume_summary_total_text;
        public static int resumeValues = R.id.resume_summary_resume_values;
        /**
         * confirm_button and first_card to fifth_card take unprefixed R.id entries.
         * IdIds.firstCard, above, is R.id.resume_summary_first_card, not R.id.first_card.
         */
        public static int confirm_button = R.id.confirm_button;
        public static int first_card = R.id.first_card;
        public static int second_card = R.id.second_card;
        public static int third_card = R.id.third_card;
        public static int fourth_card = R.id.fourth_card;
        public static int fifth_card = R.id.fifth_card;
        public static int resume_values = R.id.resume_values;
        public static int details_layout = R.id.details_layout;
        public static int coupon_frame = R.id.coupon_frame;
        public static int totals_layout = R.id.totals_layout;
        public static int summary_card = R.id.summary_card;
        public static int price_summary = R.id.price_summary;
        public static int total_summary = R.id.total_summary;
        public static int header_summary = R.id.header_summary;
        /**
         * checkout_app_bar and the section ids after it take R.id fields of the same names.
         * StringIds holds the checkout layouts fragment_checkout_subscription and
         * fragment_checkout_delivery_pickup_options.
         */
        public static int checkout_app_bar = R.id.checkout_app_bar;
        public static int title_text = R.id.title_text;
        public static int total_text = R.id.total_text;
        public static int coupon_section = R.id.coupon_section;
        public static int payment_section = R.id.payment_section;
        public static int shipping_section = R.id.shipping_section;
        public static int purchase_map = R.id.purchase_map;
        public static int nupay_view = R.id.nupay_view;
        public static int footer_section = R.id.footer_section;
        public static int note_section = R.id.note_section;
        public static int app_bar_layout = R.id.app_bar_layout;
        /**
         * x, n3, Cc and fd take the four R.id.main_list_* entries (app bar, error view, loading
         * view, recycler view), and StringIds.n0 takes R.layout.main_list. IdIds.main_list further
         * down takes R.id.main_list, a separate id, and StringIds.n3 takes R.layout.n3, not this
         * id.
         */
        public static int x = R.id.main_list_app_bar;
        public static int n3 = R.id.main_list_error_view;
        public static int Cc = R.id.main_list_loading_view;
        public static int fd = R.id.main_list_recycler_view;
        public static int bottom_divider = R.id.bottom_divider;
        public static int container = R.id.container;
        public static int first_label = R.id.first_label;
        public static int first_value = R.id.first_value;
        public static int fourth_value = R.id.fourth_value;
        public static int headline_text = R.id.headline_text;
        /**
         * The review button and count ids go with the StyleIds strings review_helpful_count and
         * review_unhelpful_count. Each of those is its own R.string copy.
         */
        public static int review_header = R.id.review_header;
        public static int review_helpful_button = R.id.review_helpful_button;
        public static int review_helpful_count_text = R.id.review_helpful_count_text;
        public static int review_unhelpful_button = R.id.review_unhelpful_button;
        public static int review_unhelpful_count_text = R.id.review_unhelpful_count_text;
        public static int second_label = R.id.second_label;
        public static int second_value = R.id.second_value;
        public static int subtitle_text = R.id.subtitle_text;
        public static int banner_image = R.id.banner_image;
        public static int bb = R.id.bb;
        public static int benefits_bar = R.id.benefits_bar;
        public static int bottomNavigation = R.id.bottomNavigation;
        public static int bottom_frame = R.id.bottom_frame;
        public static int bottom_space = R.id.bottom_space;
        public static int content_frame = R.id.content_frame;
        public static int cta_text = R.id.cta_text;
        public static int description_text = R.id.description_text;
        public static int divider = R.id.divider;
        public static int empty_text = R.id.empty_text;
        public static int empty_view = R.id.empty_view;
        public static int error_view = R.id.error_view;
        public static int f5 = R.id.f5;
        public static int faq_view = R.id.faq_view;
        public static int footer_text = R.id.footer_text;
        public static int header_text = R.id.header_text;
        /**
         * The three htmlDialog ids sit next to StringIds.htmlDialogLayout
         * (R.layout.html_dialog_layout) and StyleIds.htmlDialogAction (an R.string).
         */
        public static int htmlDialogActionButton = R.id.htmlDialogActionButton;
        public static int htmlDialogCloseButton = R.id.htmlDialogCloseButton;
        public static int htmlDialogWebView = R.id.htmlDialogWebView;
        public static int loading_view = R.id.loading_view;
        public static int logo_image = R.id.logo_image;
        public static int main_app_bar = R.id.main_app_bar;
        /**
         * main_error_primary, main_error_secondary and main_error_tertiary are three separate ids.
         * Nothing here ranks them or picks one.
         */
        public static int main_error_primary = R.id.main_error_primary;
        public static int main_error_secondary = R.id.main_error_secondary;
        public static int main_error_tertiary = R.id.main_error_tertiary;
        public static int main_list = R.id.main_list;
        public static int main_loading = R.id.main_loading;
        public static int main_scroll = R.id.main_scroll;
        public static int main_stub = R.id.main_stub;
        public static int old_price_text = R.id.old_price_text;
        public static int page_indicator = R.id.page_indicator;
        public static int pager = R.id.pager;
        public static int price_text = R.id.price_text;
        public static int progress_view = R.id.progress_view;
        /**
         * questionArrow, questionHeader and questionText, together with answerText above, take
         * R.id entries of the same names. StringIds.questionAndAnswerItem holds
         * R.layout.question_and_answer_item.
         */
        public static int questionArrow = R.id.questionArrow;
        public static int questionHeader = R.id.questionHeader;
        public static int questionText = R.id.questionText;
        public static int r4 = R.id.r4;
        public static int rating_bar = R.id.rating_bar;
        public static int rating_text = R.id.rating_text;
        public static int recycler_view = R.id.recycler_view;
        public static int retry_button = R.id.retry_button;
        public static int retry_view = R.id.retry_view;
        /**
         * The row ids take R.id fields of the same names. They come as three images (rowImageOne
         * to rowImageThree) and five texts, from rowCaptionText to rowValueText.
         */
        public static int rowCaptionText = R.id.rowCaptionText;
        public static int rowFooterText = R.id.rowFooterText;
        public static int rowImageOne = R.id.rowImageOne;
        public static int rowImageThree = R.id.rowImageThree;
        public static int rowImageTwo = R.id.rowImageTwo;
        public static int rowSubtitleText = R.id.rowSubtitleText;
        public static int rowTitleText = R.id.rowTitleText;
        public static int rowValueText = R.id.rowValueText;
        public static int scroll_view = R.id.scroll_view;
        public static int searchAction = R.id.searchAction;
        /**
         * stepDescription, stepImage and stepNumber take R.id entries of the same names.
         * StringIds.itemSubscriptionStep holds R.layout.item_subscription_step.
         */
        public static int stepDescription = R.id.stepDescription;
        public static int stepImage = R.id.stepImage;
        public static int stepNumber = R.id.stepNumber;
        /**
         * IdIds.toolbar takes R.id.toolbar, and AppResources.layout.toolbar takes
         * R.layout.toolbar. Code must name the holder to choose between them.
         */
        public static int toolbar = R.id.toolbar;
        public static int text_view = R.id.text_view;
        public static int linear_layout = R.id.linear_layout;
        public static int top_frame = R.id.top_frame;
        public static int top_space = R.id.top_space;
        /**
         * tutorialImage goes with StringIds.itemTutorialImage. The video_ ids below go with
         * StringIds.video_detail (R.layout.video_detail).
         */
        public static int tutorialImage = R.id.tutorialImage;
        public static int video_body = R.id.video_body;
        public static int video_content = R.id.video_content;
        public static int video_divider = R.id.video_divider;
        public static int video_player = R.id.video_player;
        public static int video_subtitle = R.id.video_subtitle;
        public static int video_title = R.id.video_title;
        public static int z0 = R.id.z0;
        public static int Db = R.id.Db;
        public static int G1 = R.id.G1;
        public static int Gg = R.id.Gg;
        public static int K0 = R.id.K0;
        public static int Q4 = R.id.Q4;
        public static int Qg = R.id.Qg;
        public static int Th = R.id.Th;
        public static int a2 = R.id.a2;
        /**
         * action_button and action_button_title take R.id entries of the same names.
         * StringIds.layout_action_button is the R.layout value that shares the name.
         */
        public static int action_button = R.id.action_button;
        public static int action_button_title = R.id.action_button_title;
        /**
         * card_content to card_view are thirteen separate R.id copies named after the card parts.
         * LayoutIds.card_info and StringIds.card_two_text hold layout values with similar names.
         */
        public static int card_content = R.id.card_content;
        public static int card_detail = R.id.card_detail;
        public static int card_divider = R.id.card_divider;
        public static int card_footer = R.id.card_footer;
        public static int card_image = R.id.card_image;
        public static int card_label = R.id.card_label;
        public static int card_note = R.id.card_note;
        public static int card_primary_text = R.id.card_primary_text;
        public static int card_secondary_text = R.id.card_secondary_text;
        public static int card_subtitle_text = R.id.card_subtitle_text;
        public static int card_title_text = R.id.card_title_text;
        public static int card_value = R.id.card_value;
        public static int card_view = R.id.card_view;
        /**
         * checkBox and check_box take two different ids, R.id.checkBox and R.id.check_box, that
         * differ only in spelling. Pick the one whose R entry the target view carries.
         */
        public static int checkBox = R.id.checkBox;
        public static int check_box = R.id.check_box;
        public static int containerId = R.id.containerId;
        /**
         * contentLayout and content_layout are likewise two distinct ids, R.id.contentLayout and
         * R.id.content_layout.
         */
        public static int contentLayout = R.id.contentLayout;
        public static int content_layout = R.id.content_layout;
        public static int designLabelId = R.id.designLabelId;
        public static int detailCard = R.id.detailCard;
        public static int detailIncludedBlock = R.id.detailIncludedBlock;
        public static int detailLoading = R.id.detailLoading;
        public static int detailRecycler = R.id.detailRecycler;
        public static int detailSecondLoading = R.id.detailSecondLoading;
        public static int detailSecondRecycler = R.id.detailSecondRecycler;
        /**
         * The text_view fields use ordinal names: first_text_view through ninth_text_view appear
         * here in alphabetical order, so eighth_text_view comes first.
         */
        public static int eighth_text_view = R.id.eighth_text_view;
        public static int end_icon = R.id.end_icon;
        public static int fi = R.id.fi;
        public static int fifth_edit_text = R.id.fifth_edit_text;
        public static int fifth_text_view = R.id.fifth_text_view;
        public static int first_design_text = R.id.first_design_text;
        public static int first_edit_text = R.id.first_edit_text;
        public static int first_group = R.id.first_group;
        public static int first_text_view = R.id.first_text_view;
        public static int footer_layout = R.id.footer_layout;
        /**
         * Form ids come in two naming styles. form, form_submit_button and the other form_ names
         * use underscores, while formButton and the other form-prefixed names use camel case, and
         * each takes its own R.id. The related layouts are LayoutIds.formLayout,
         * StringIds.formLayout2Layout and StringIds.form_constraint.
         */
        public static int form = R.id.form;
        public static int form_submit_button = R.id.form_submit_button;
        public static int form_container = R.id.form_container;
        public static int form_input = R.id.form_input;
        public static int form_loading = R.id.form_loading;
        public static int form_toolbar = R.id.form_toolbar;
        public static int formButton = R.id.formButton;
        public static int formCard = R.id.formCard;
        public static int formFirstDivider = R.id.formFirstDivider;
        public static int formFooter = R.id.formFooter;
        public static int formFrameLayout = R.id.formFrameLayout;
        public static int formImage = R.id.formImage;
        public static int formLinearLayout = R.id.formLinearLayout;
        public static int formLoading = R.id.formLoading;
        public static int formRecycler = R.id.formRecycler;
        public static int formSecondDivider = R.id.formSecondDivider;
        public static int formSecondFrameLayout = R.id.formSecondFrameLayout;
        public static int formSpacer = R.id.formSpacer;
        public static int formSubtitle = R.id.formSubtitle;
        public static int formTitle = R.id.formTitle;
        public static int fourth_edit_text = R.id.fourth_edit_text;
        public static int fourth_text_view = R.id.fourth_text_view;
        public static int frame_button = R.id.frame_button;
        public static int frame_image = R.id.frame_image;
        public static int frame_text = R.id.frame_text;
        public static int g4 = R.id.g4;
        /**
         * guideline_first to guideline_fourth take four R.id entries. StringIds.guideline_layout
         * holds R.layout.guideline_layout.
         */
        public static int guideline_first = R.id.guideline_first;
        public static int guideline_fourth = R.id.guideline_fourth;
        public static int guideline_second = R.id.guideline_second;
        public static int guideline_third = R.id.guideline_third;
        public static int h5 = R.id.h5;
        public static int icon = R.id.icon;
        public static int iconImage = R.id.iconImage;
        /**
         * The icon row has five icon ids (first to fifth) and four divider ids (first to fourth).
         * StringIds.iconRow holds R.layout.icon_row.
         */
        public static int iconRowFifthIcon = R.id.iconRowFifthIcon;
        public static int iconRowFirstDivider = R.id.iconRowFirstDivider;
        public static int iconRowFirstIcon = R.id.iconRowFirstIcon;
        public static int iconRowFourthDivider = R.id.iconRowFourthDivider;
        public static int iconRowFourthIcon = R.id.iconRowFourthIcon;
        public static int iconRowSecondDivider = R.id.iconRowSecondDivider;
        public static int iconRowSecondIcon = R.id.iconRowSecondIcon;
        public static int iconRowThirdDivider = R.id.iconRowThirdDivider;
        public static int iconRowThirdIcon = R.id.iconRowThirdIcon;
        public static int image = R.id.image;
        public static int image_first_text = R.id.image_first_text;
        public static int image_second_text = R.id.image_second_text;
        public static int image_text = R.id.image_text;
        /**
         * inputLayout1Id to inputLayout7Id are seven ids, matching in count textInput1Id to
         * textInput7Id further down. Each name takes its own R.id entry.
         */
        public static int inputLayout1Id = R.id.inputLayout1Id;
        public static int inputLayout2Id = R.id.inputLayout2Id;
        public static int inputLayout3Id = R.id.inputLayout3Id;
        public static int inputLayout4Id = R.id.inputLayout4Id;
        public static int inputLayout5Id = R.id.inputLayout5Id;
        public static int inputLayout6Id = R.id.inputLayout6Id;
        public static int inputLayout7Id = R.id.inputLayout7Id;
        public static int item_action = R.id.item_action;
        public static int item_detail = R.id.item_detail;
        public static int item_divider = R.id.item_divider;
        public static int item_subtitle = R.id.item_subtitle;
        public static int item_title = R.id.item_title;
        public static int j2 = R.id.j2;
        public static int ka = R.id.ka;
        /**
         * Declared in alphabetical order, so label10Id to label15Id come before label1Id. All
         * fifteen numbers from 1 to 15 are present, each with its own R.id entry.
         */
        public static int label10Id = R.id.label10Id;
        public static int label11Id = R.id.label11Id;
        public static int label12Id = R.id.label12Id;
        public static int label13Id = R.id.label13Id;
        public static int label14Id = R.id.label14Id;
        public static int label15Id = R.id.label15Id;
        public static int label1Id = R.id.label1Id;
        public static int label2Id = R.id.label2Id;
        public static int label3Id = R.id.label3Id;
        public static int label4Id = R.id.label4Id;
        public static int label5Id = R.id.label5Id;
        public static int label6Id = R.id.label6Id;
        public static int label7Id = R.id.label7Id;
        public static int label8Id = R.id.label8Id;
        public static int label9Id = R.id.label9Id;
        public static int labelText = R.id.labelText;
        /**
         * label_one to label_four take R.id entries of the same names, unrelated to the numbered
         * labelNId fields above.
         */
        public static int label_four = R.id.label_four;
        public static int label_one = R.id.label_one;
        public static int label_three = R.id.label_three;
        public static int label_two = R.id.label_two;
        public static int layout_button = R.id.layout_button;
        /**
         * The listItem ids take R.id entries of the same names. LayoutIds.listItem3 holds
         * R.layout.list_item3.
         */
        public static int listItemFirstDivider = R.id.listItemFirstDivider;
        public static int listItemImage = R.id.listItemImage;
        public static int listItemRecycler = R.id.listItemRecycler;
        public static int listItemSecondDivider = R.id.listItemSecondDivider;
        public static int listItemTitle = R.id.listItemTitle;
        public static int loadingView = R.id.loadingView;
        /**
         * mainAppBar and mainAppBarLayout are distinct from main_app_bar, app_bar, app_bar_layout,
         * appBar and appBarLayout. Each of these app-bar fields takes a different R.id, so a view
         * carrying one of these ids matches no other.
         */
        public static int mainAppBar = R.id.mainAppBar;
        public static int mainAppBarLayout = R.id.mainAppBarLayout;
        public static int me = R.id.me;
        public static int n2 = R.id.n2;
        public static int n8 = R.id.n8;
        public static int ninth_text_view = R.id.ninth_text_view;
        public static int questionItemId = R.id.questionItemId;
        /**
         * The five radioOption ids go with LayoutIds.radioOption, which holds
         * R.layout.radio_option.
         */
        public static int radioOptionDetail = R.id.radioOptionDetail;
        public static int radioOptionDivider = R.id.radioOptionDivider;
        public static int radioOptionExtra = R.id.radioOptionExtra;
        public static int radioOptionLabel = R.id.radioOptionLabel;
        public static int radioOptionRadio = R.id.radioOptionRadio;
        /**
         * The eleven ratingCard ids take R.id entries of the same names. LayoutIds.ratingCard and
         * StringIds.productCardItem both hold R.layout.rating_card2.
         */
        public static int ratingCardConstraintLayout = R.id.ratingCardConstraintLayout;
        public static int ratingCardDescriptionText = R.id.ratingCardDescriptionText;
        public static int ratingCardFooterText = R.id.ratingCardFooterText;
        public static int ratingCardIcon = R.id.ratingCardIcon;
        public static int ratingCardImage = R.id.ratingCardImage;
        public static int ratingCardLinearLayout = R.id.ratingCardLinearLayout;
        public static int ratingCardPriceText = R.id.ratingCardPriceText;
        public static int ratingCardRatingBar = R.id.ratingCardRatingBar;
        public static int ratingCardRatingText = R.id.ratingCardRatingText;
        public static int ratingCardSubtitleText = R.id.ratingCardSubtitleText;
        public static int ratingCardTitleText = R.id.ratingCardTitleText;
        public static int recyclerTextLabel = R.id.recyclerTextLabel;
        public static int recyclerTextList = R.id.recyclerTextList;
        /**
         * scrollView (R.id.scrollView) and scroll_view (R.id.scroll_view) are two separate ids.
         * main_scroll and mini_hub_scroll are further separate ids.
         */
        public static int scrollView = R.id.scrollView;
        public static int second_design_text = R.id.second_design_text;
        public static int second_edit_text = R.id.second_edit_text;
        public static int second_group = R.id.second_group;
        public static int second_text_view = R.id.second_text_view;
        public static int seventh_text_view = R.id.seventh_text_view;
        public static int singleLabelFrameLabel = R.id.singleLabelFrameLabel;
        public static int sixth_text_view = R.id.sixth_text_view;
        public static int start_icon = R.id.start_icon;
        /**
         * tab_layout and the tabs-prefixed ids take R.id entries. StringIds.tabsScreen holds
         * R.layout.tabs_screen.
         */
        public static int tab_layout = R.id.tab_layout;
        public static int tabsBottomLayout = R.id.tabsBottomLayout;
        public static int tabsContentLayout = R.id.tabsContentLayout;
        public static int tabsDivider = R.id.tabsDivider;
        public static int tabsFirstRadio = R.id.tabsFirstRadio;
        public static int tabsFooterDivider = R.id.tabsFooterDivider;
        public static int tabsHorizontalScroll = R.id.tabsHorizontalScroll;
        public static int tabsIconOne = R.id.tabsIconOne;
        public static int tabsIconThree = R.id.tabsIconThree;
        public static int tabsIconTwo = R.id.tabsIconTwo;
        public static int tabsIncludedHeader = R.id.tabsIncludedHeader;
        public static int tabsLabelFour = R.id.tabsLabelFour;
        public static int tabsLabelOne = R.id.tabsLabelOne;
        public static int tabsLabelThree = R.id.tabsLabelThree;
        public static int tabsLabelTwo = R.id.tabsLabelTwo;
        public static int tabsLayout = R.id.tabsLayout;
        public static int tabsScrollView = R.id.tabsScrollView;
        public static int tabsSecondRadio = R.id.tabsSecondRadio;
        public static int textInput1Id = R.id.textInput1Id;
        public static int textInput2Id = R.id.textInput2Id;
        public static int textInput3Id = R.id.textInput3Id;
        public static int textInput4Id = R.id.textInput4Id;
        public static int textInput5Id = R.id.textInput5Id;
        public static int textInput6Id = R.id.textInput6Id;
        public static int textInput7Id = R.id.textInput7Id;
        /**
         * The textRow ids go with StringIds.textRow (R.layout.text_row).
         */
        public static int textRowContent = R.id.textRowContent;
        public static int textRowFirstText = R.id.textRowFirstText;
        public static int textRowSecondText = R.id.textRowSecondText;
        public static int textRowThirdText = R.id.textRowThirdText;
        public static int third_edit_text = R.id.third_edit_text;
        public static int third_text_view = R.id.third_text_view;
        /**
         * view_pager takes R.id.view_pager, and pager above takes R.id.pager. LayoutIds.viewPager
         * holds R.layout.view_pager, a layout value under the same R name.
         */
        public static int view_pager = R.id.view_pager;
        public static int w6 = R.id.w6;
        public static int yj = R.id.yj;
        public static int zj = R.id.zj;
        /**
         * label, arrow and input have generic names but take R.id.pet_edit_label,
         * R.id.pet_edit_arrow and R.id.pet_edit_input. The pet-edit layouts are
         * StringIds.item_pet_edit_option and item_pet_edit_text.
         */
        public static int label = R.id.pet_edit_label;
        public static int arrow = R.id.pet_edit_arrow;
        public static int input = R.id.pet_edit_input;
        /**
         * addressListView, addressToolbar and addressAppBar are separate from the snake-case
         * address_app_bar and address_app_bar_layout above. LayoutIds.addressList holds
         * R.layout.address_list.
         */
        public static int addressListView = R.id.addressListView;
        public static int addressToolbar = R.id.addressToolbar;
        public static int addressAppBar = R.id.addressAppBar;
        public static int appBar = R.id.appBar;
        public static int appBarLayout = R.id.appBarLayout;
        public static int addressFormView = R.id.addressFormView;
        /**
         * credit_card_view, flip_card and cvvInputAnchor take R.id entries. The related layouts
         * are LayoutIds.credit_card_list and StringIds.flip_card_pager, and the CVV message is
         * StringIds.invalidCvvMessage.
         */
        public static int credit_card_view = R.id.credit_card_view;
        public static int flip_card = R.id.flip_card;
        public static int cvvInputAnchor = R.id.cvvInputAnchor;
        /**
         * The club ids go with LayoutIds.clubTermsItem (R.layout.club_terms_item).
         */
        public static int clubButton = R.id.clubButton;
        public static int clubTermsContainer = R.id.clubTermsContainer;
        public static int clubTermsText = R.id.clubTermsText;
        public static int alert = R.id.alert;
    }

    /**
     * Takes values from two R kinds, R.string and R.layout, and adds string1 to string249 as
     * literals. Only a field's initializer tells its kind: dividerText is R.layout.divider_text,
     * while hitchhike_title is R.string.hitchhike_title.
     */
    public static final class StringIds {

        private StringIds() {
        }
        /**
         * Ten hitchhike_ fields, all R.string copies, form one group for titles, messages and an
         * error.
         */
        public static int hitchhike_title = R.string.hitchhike_title;
        public static int hitchhike_success_title = R.string.hitchhike_success_title;
        public static int hitchhike_go_to_orders = R.string.hitchhike_go_to_orders;
        public static int hitchhike_resume_message = R.string.hitchhike_resume_message;
        public static int hitchhike_unavailable_title = R.string.hitchhike_unavailable_title;
        public static int hitchhike_unavailable_message = R.string.hitchhike_unavailable_message;
        public static int hitchhike_default_error = R.string.hitchhike_default_error;
        /**
         * deliveryInfoScreenName and deliveryInfoTitle are R.string copies. The layout that shares
         * the name is LayoutIds.form (R.layout.delivery_info_form).
         */
        public static int deliveryInfoScreenName = R.string.delivery_info_screen_name;
        public static int deliveryInfoTitle = R.string.delivery_info_title;
        public static int hitchhike_not_subscribable_title = R.string.hitchhike_not_subscribable_title;
        public static int hitchhike_not_subscribable_message = R.string.hitchhike_not_subscribable_message;
        public static int hitchhike_success_message = R.string.hitchhike_success_message;
        /**
         * recommendationItem and dividerText in this holder are layout values, not strings.
         */
        public static int recommendationItem = R.layout.w3;
        public static int dividerText = R.layout.divider_text;

        public static int filterTagItem = R.layout.filter_tag_item;
        public static int item_list_footer = R.layout.item_list_footer;
        public static int loadingItem = R.layout.loading_item;
        /**
         * productCardItem shares R.layout.rating_card2 with LayoutIds.ratingCard, and
         * item_pickup_option below shares R.layout.radio_option with LayoutIds.radioOption.
         */
        public static int productCardItem = R.layout.rating_card2;
        public static int productOptions = R.layout.product_options;
        public static int zoomImageLayout = R.layout.zoom_image_layout;

        /**
         * string1 (2131623964) is a literal placed among R references. The rest of the string
         * literals start at string2.
         */
        public static int string1 = 2131623964;
        public static int fragment_product_review = R.layout.fragment_product_review;
        public static int fragment_checkout_subscription = R.layout.fragment_checkout_subscription;
        public static int checkout_billet_terms = R.string.checkout_billet_terms;
        public static int checkout_billet_button = R.string.checkout_billet_button;
        public static int fragment_checkout_delivery_pickup_options = R.layout.fragment_checkout_delivery_pickup_options;
        public static int item_pickup_option = R.layout.radio_option;
        public static int imageText = R.layout.image_text_icons;
        public static int n0 = R.layout.main_list;
        /**
         * string2 to string249 are literals whose name order and numeric order differ: string125
         * (2131623968) is lower than string2 (2131624062). Only string1 is lower still.
         */
        public static int string2 = 2131624062;
        public static int string3 = 2131624188;
        public static int string4 = 2131624260;
        public static int string5 = 2131624471;
        public static int string6 = 2131624564;
        public static int string7 = 2131624064;
        public static int string8 = 2131624189;
        public static int string9 = 2131624261;
        public static int string10 = 2131624472;
        public static int string11 = 2131624565;
        public static int string12 = 2131624065;
        public static int string13 = 2131624190;
        public static int string14 = 2131624262;
        public static int string15 = 2131624473;
        public static int string16 = 2131624566;
        public static int string17 = 2131624066;
        public static int string18 = 2131624191;
        public static int string19 = 2131624263;
        public static int string20 = 2131624474;
        public static int string21 = 2131624567;
        public static int string22 = 2131624067;
        public static int string23 = 2131624192;
        public static int string24 = 2131624269;
        public static int string25 = 2131624475;
        public static int string26 = 2131624568;
        public static int string27 = 2131624108;
        public static int string28 = 2131624195;
        public static int string29 = 2131624274;
        public static int string30 = 2131624476;
        public static int string31 = 2131624569;
        public static int string32 = 2131624109;
        public static int string33 = 2131624196;
        public static int string34 = 2131624275;
        public static int string35 = 2131624477;
        public static int string36 = 2131624570;
        public static int string37 = 2131624113;
        public static int string38 = 2131624197;
        public static int string39 = 2131624276;
        public static int string40 = 2131624478;
        public static int string41 = 2131624571;
        public static int string42 = 2131624114;
        public static int string43 = 2131624198;
        public static int string44 = 2131624277;
        public static int string45 = 2131624479;
        public static int string46 = 2131624572;
        public static int string47 = 2131624115;
        public static int string48 = 2131624199;
        public static int string49 = 2131624278;
        public static int string50 = 2131624483;
        public static int string51 = 2131624573;
        public static int string52 = 2131624116;
        public static int string53 = 2131624200;
        public static int string54 = 2131624279;
        public static int string55 = 2131624489;
        public static int string56 = 2131624574;
        public static int string57 = 2131624120;
        public static int string58 = 2131624202;
        public static int string59 = 2131624280;
        public static int string60 = 2131624490;
        public static int string61 = 2131624575;
        public static int string62 = 2131624123;
        public static int string63 = 2131624204;
        public static int string64 = 2131624281;
        public static int string65 = 2131624495;
        public static int string66 = 2131624576;
        public static int string67 = 2131624124;
        public static int string68 = 2131624205;
        public static int string69 = 2131624282;
        public static int string70 = 2131624498;
        public static int string71 = 2131624579;
        public static int string72 = 2131624125;
        public static int string73 = 2131624206;
        public static int string74 = 2131624286;
        public static int string75 = 2131624499;
        public static int string76 = 2131624580;
        public static int string77 = 2131624126;
        public static int string78 = 2131624207;
        public static int string79 = 2131624287;
        public static int string80 = 2131624502;
        public static int string81 = 2131624127;
        public static int string82 = 2131624208;
        public static int string83 = 2131624288;
        public static int string84 = 2131624503;
        public static int string85 = 2131624128;
        public static int string86 = 2131624211;
        public static int string87 = 2131624289;
        public static int string88 = 2131624504;
        public static int string89 = 2131624129;
        public static int string90 = 2131624213;
        public static int string91 = 2131624290;
        public static int string92 = 2131624505;
        public static int string93 = 2131624130;
        public static int string94 = 2131624214;
        public static int string95 = 2131624291;
        public static int string96 = 2131624506;
        public static int string97 = 2131624132;
        public static int string98 = 2131624215;
        public static int string99 = 2131624292;
        public static int string100 = 2131624507;
        public static int string101 = 2131624133;
        public static int string102 = 2131624217;
        public static int string103 = 2131624326;
        public static int string104 = 2131624508;
        public static int string105 = 2131624134;
        public static int string106 = 2131624218;
        public static int string107 = 2131624365;
        public static int string108 = 2131624512;
        public static int string109 = 2131624135;
        public static int string110 = 2131624220;
        public static int string111 = 2131624399;
        public static int string112 = 2131624513;
        public static int string113 = 2131624137;
        public static int string114 = 2131624222;
        public static int string115 = 2131624400;
        public static int string116 = 2131624514;
        public static int string117 = 2131624138;
        public static int string118 = 2131624223;
        public static int string119 = 2131624401;
        public static int string120 = 2131624515;
        public static int string121 = 2131624142;
        public static int string122 = 2131624224;
        public static int string123 = 2131624404;
        public static int string124 = 2131624516;
        public static int string125 = 2131623968;
        public static int string126 = 2131624147;
        public static int string127 = 2131624226;
        public static int string128 = 2131624405;
        public static int string129 = 2131624517;
        public static int string130 = 2131623969;
        public static int string131 = 2131624148;
        public static int string132 = 2131624227;
        public static int string133 = 2131624406;
        public static int string134 = 2131624518;
        public static int string135 = 2131623972;
        public static int string136 = 2131624149;
        public static int string137 = 2131624229;
        public static int string138 = 2131624407;
        public static int string139 = 2131624519;
        public static int string140 = 2131623973;
        public static int string141 = 2131624150;
        public static int string142 = 2131624230;
        public static int string143 = 2131624408;
        public static int string144 = 2131624520;
        public static int string145 = 2131623974;
        public static int string146 = 2131624151;
        public static int string147 = 2131624233;
        public static int string148 = 2131624427;
        public static int string149 = 2131624521;
        public static int string150 = 2131623977;
        public static int string151 = 2131624152;
        public static int string152 = 2131624234;
        public static int string153 = 2131624433;
        public static int string154 = 2131624522;
        public static int string155 = 2131623979;
        public static int string156 = 2131624153;
        public static int string157 = 2131624235;
        public static int string158 = 2131624434;
        public static int string159 = 2131624523;
        public static int string160 = 2131623981;
        public static int string161 = 2131624155;
        public static int string162 = 2131624236;
        public static int string163 = 2131624442;
        public static int string164 = 2131624524;
        public static int string165 = 2131623983;
        public static int string166 = 2131624157;
        public static int string167 = 2131624237;
        public static int string168 = 2131624444;
        public static int string169 = 2131624526;
        public static int string170 = 2131623984;
        public static int string171 = 2131624158;
        public static int string172 = 2131624238;
        public static int string173 = 2131624446;
        public static int string174 = 2131624527;
        public static int string175 = 2131623985;
        public static int string176 = 2131624162;
        public static int string177 = 2131624239;
        public static int string178 = 2131624447;
        public static int string179 = 2131624528;
        public static int string180 = 2131623986;
        public static int string181 = 2131624163;
        public static int string182 = 2131624240;
        public static int string183 = 2131624448;
        public static int string184 = 2131624530;
        public static int string185 = 2131623987;
        public static int string186 = 2131624164;
        public static int string187 = 2131624241;
        public static int string188 = 2131624451;
        public static int string189 = 2131624531;
        public static int string190 = 2131623988;
        public static int string191 = 2131624167;
        public static int string192 = 2131624242;
        public static int string193 = 2131624452;
        public static int string194 = 2131624532;
        public static int string195 = 2131623990;
        public static int string196 = 2131624168;
        public static int string197 = 2131624244;
        public static int string198 = 2131624453;
        public static int string199 = 2131624537;
        public static int string200 = 2131623991;
        public static int string201 = 2131624170;
        public static int string202 = 2131624245;
        public static int string203 = 2131624454;
        public static int string204 = 2131624538;
        public static int string205 = 2131624004;
        public static int string206 = 2131624171;
        public static int string207 = 2131624247;
        public static int string208 = 2131624460;
        public static int string209 = 2131624540;
        public static int string210 = 2131624005;
        public static int string211 = 2131624172;
        public static int string212 = 2131624249;
        public static int string213 = 2131624461;
        public static int string214 = 2131624541;
        public static int string215 = 2131624006;
        public static int string216 = 2131624173;
        public static int string217 = 2131624250;
        public static int string218 = 2131624462;
        public static int string219 = 2131624542;
        public static int string220 = 2131624007;
        public static int string221 = 2131624174;
        public static int string222 = 2131624251;
        public static int string223 = 2131624463;
        public static int string224 = 2131624543;
        public static int string225 = 2131624011;
        public static int string226 = 2131624177;
        public static int string227 = 2131624252;
        public static int string228 = 2131624465;
        public static int string229 = 2131624546;
        public static int string230 = 2131624012;
        public static int string231 = 2131624179;
        public static int string232 = 2131624253;
        public static int string233 = 2131624466;
        public static int string234 = 2131624549;
        public static int string235 = 2131624058;
        public static int string236 = 2131624180;
        public static int string237 = 2131624254;
        public static int string238 = 2131624467;
        public static int string239 = 2131624550;
        public static int string240 = 2131624059;
        public static int string241 = 2131624185;
        public static int string242 = 2131624256;
        public static int string243 = 2131624468;
        public static int string244 = 2131624553;
        public static int string245 = 2131624061;
        public static int string246 = 2131624186;
        public static int string247 = 2131624258;
        public static int string248 = 2131624470;
        public static int string249 = 2131624561;
    
        /**
         * This second block mixes R.layout and R.string again. The notification sound layout has
         * matching names in IntegerIds.notification_sound_menu, RawIds.soundCat and
         * RawIds.soundDog, and the StyleIds soundChannel and soundLabel strings.
         */
        public static int fragment_select_notification_sound = R.layout.fragment_select_notification_sound;
        public static int fragment_notifications_central = R.layout.fragment_notifications_central;
        public static int V = R.layout.v;
        public static int n2 = R.layout.n2;
        /**
         * agenda_title, the three block_version_ strings and generic_error are R.string copies.
         * StyleIds.updateDialogTitle, updateDialogMessage and updateDialogButton are separate
         * R.string entries.
         */
        public static int agenda_title = R.string.agenda_title;
        public static int block_version_button = R.string.block_version_button;
        public static int block_version_message = R.string.block_version_message;
        public static int block_version_title = R.string.block_version_title;
        public static int generic_error = R.string.generic_error;
        public static int giftItem = R.layout.gift_item;
        public static int giftSelect = R.layout.gift_select;
        /**
         * appDownloadLayout takes R.layout.main_app_bar_relative. Its texts are
         * StyleIds.appDownloadTitle and appDownloadToolbarTitle.
         */
        public static int appDownloadLayout = R.layout.main_app_bar_relative;
        public static int htmlDialogLayout = R.layout.html_dialog_layout;
        public static int itemSubscriptionStep = R.layout.item_subscription_step;
        public static int itemTutorialImage = R.layout.item_tutorial_image;
        public static int layout_address_edit = R.layout.layout_address_edit;
        public static int noGiftItem = R.layout.no_gift_item;
        public static int no_connection_message = R.string.no_connection_message;
        public static int o = R.layout.o;
        public static int productImageItem = R.layout.product_image_item;
        public static int questionAndAnswerItem = R.layout.question_and_answer_item;
        public static int item_mini_hub_description = R.layout.item_mini_hub_description;
        /**
         * layout_mini_hub takes R.layout.fragment_mini_hub, so the field name and the R name
         * differ in prefix.
         */
        public static int layout_mini_hub = R.layout.fragment_mini_hub;
        public static int recycler_list = R.layout.recycler_list;
        /**
         * screenEditAddress and screenNewAddress are R.string copies distinct from
         * StyleIds.editAddressTitle and newAddressTitle.
         */
        public static int screenEditAddress = R.string.screenEditAddress;
        public static int screenNewAddress = R.string.screenNewAddress;
        /**
         * StringIds.subscriptions takes R.layout.subscriptions, while AppBarIds.subscriptions
         * takes R.string.subscriptions. The same simple name covers two R kinds.
         */
        public static int subscriptions = R.layout.subscriptions;
        public static int video_detail = R.layout.video_detail;
        public static int card_two_text = R.layout.card_two_text;
        public static int checkable_item = R.layout.checkable_item;
        /**
         * font_text_view and aboutCompanyItem, further down, both take R.layout.font_text_view.
         * Two copies of one layout value live in this same holder.
         */
        public static int font_text_view = R.layout.font_text_view;
        public static int formLayout2Layout = R.layout.form_layout2_layout;
        public static int form_constraint = R.layout.form_constraint;
        public static int guideline_layout = R.layout.guideline_layout;
        public static int iconRow = R.layout.icon_row;
        /**
         * This field shares R.layout.layout_action_button with LayoutIds.FOOTER_LAYOUT.
         */
        public static int layout_action_button = R.layout.layout_action_button;
        public static int n = R.layout.n;
        public static int n1 = R.layout.n1;
        public static int n3 = R.layout.n3;
        public static int o0 = R.layout.o0;
        public static int o1 = R.layout.o1;
        public static int o3 = R.layout.o3;
        public static int productQuestionItemLayout = R.layout.product_question_item_layout;
        public static int singleLabelFrame = R.layout.single_label_frame;
        public static int tabsScreen = R.layout.tabs_screen;
        public static int textRow = R.layout.text_row;
        public static int item_pet_edit_option = R.layout.item_pet_edit_option;
        public static int item_pet_edit_text = R.layout.item_pet_edit_text;
        /**
         * fragment_pet_edit takes R.layout.app_bar_scroll, not a pet-specific layout.
         * LayoutIds.mainAppBarScroll holds R.layout.main_app_bar_scroll, a different entry.
         */
        public static int fragment_pet_edit = R.layout.app_bar_scroll;
        /**
         * removeAddressTitle, removeAddressMessage, removeAddressError and addressRemoved parallel
         * StyleIds.address_remove_title, address_remove_message, address_remove_error and
         * address_removed. The two sets take different R.string entries.
         */
        public static int removeAddressTitle = R.string.removeAddressTitle;
        public static int removeAddressMessage = R.string.removeAddressMessage;
        public static int removeAddressError = R.string.removeAddressError;
        public static int addressRemoved = R.string.addressRemoved;
        /**
         * defaultError takes R.string.defaultError, while defaultErrorMessage below takes
         * R.string.defaultErrorMessage. StyleIds.defaultErrorMessage copies that same
         * R.string.defaultErrorMessage again.
         */
        public static int defaultError = R.string.defaultError;
        public static int primaryAddress = R.string.primaryAddress;
        public static int makePrimaryAddress = R.string.makePrimaryAddress;
        public static int flip_card_pager = R.layout.flip_card_pager;
        /**
         * The two installment strings, the CVV message and the two card titles are R.string copies
         * for the card screens.
         */
        public static int noInstallmentsTitle = R.string.noInstallmentsTitle;
        public static int noInstallmentsMessage = R.string.noInstallmentsMessage;
        public static int invalidCvvMessage = R.string.invalidCvvMessage;
        public static int cardListTitle = R.string.cardListTitle;
        public static int newCardTitle = R.string.newCardTitle;
        public static int defaultErrorMessage = R.string.defaultErrorMessage;
        /**
         * fragment_breeds_list is a layout. The strings that share the breeds name are
         * StyleIds.breeds_list_title and the two breeds_tab titles.
         */
        public static int fragment_breeds_list = R.layout.fragment_breeds_list;
        public static int aboutCompanyItem = R.layout.font_text_view;
        /**
         * These four fields have upper-case names but are not final. REMAINING_ITEMS_LABEL and
         * REMAINING_ITEM_LABEL differ by one letter and take the two separate entries
         * R.string.notification_remaining_items and notification_remaining_item.
         */
        public static int REMAINING_ITEMS_LABEL = R.string.notification_remaining_items;
        public static int REMAINING_ITEM_LABEL = R.string.notification_remaining_item;
        public static int CHILD_NOTIFICATIONS_LABEL = R.string.notification_child_notifications;
        public static int SHOW_ALL = R.string.notification_show_all;
    }

    /**
     * Holds literal integer1 to integer13 plus R.menu copies. Its six R references all point into
     * R.menu.
     */
    public static final class IntegerIds {

        private IntegerIds() {
        }

        /**
         * integer1 to integer5 are the consecutive values 2131755009 to 2131755013, and integer6
         * to integer13 run from 2131755015 to 2131755022. The value 2131755014 is not used, so
         * integerN is not 2131755008 plus N past integer5.
         */
        public static int integer1 = 2131755009;
        public static int integer2 = 2131755010;
        public static int integer3 = 2131755011;
        public static int integer4 = 2131755012;
        public static int integer5 = 2131755013;
        public static int integer6 = 2131755015;
        public static int integer7 = 2131755016;
        public static int integer8 = 2131755017;
        public static int integer9 = 2131755018;
        public static int integer10 = 2131755019;
        public static int integer11 = 2131755020;
        public static int integer12 = 2131755021;
        public static int integer13 = 2131755022;
    
        /**
         * addressMenu, defaultMenu, notification_sound_menu, menu_pet_edit and profileMenu each
         * take their own R.menu entry.
         */
        public static int addressMenu = R.menu.address_menu;
        public static int defaultMenu = R.menu.default_menu;
        public static int j = R.menu.j;
        public static int notification_sound_menu = R.menu.notification_sound_menu;
        public static int menu_pet_edit = R.menu.menu_pet_edit;
        public static int profileMenu = R.menu.profile_menu;
    }

    /**
     * Holds just the two consecutive literals 2131820544 and 2131820545.
     */
    public static final class PluralsIds {

        private PluralsIds() {
        }

        public static int plural1 = 2131820544;
        public static int plural2 = 2131820545;
    }

    /**
     * Holds six literals and three R.raw copies. raw1 to raw5 are the consecutive values
     * 2132017154 to 2132017158, and raw6 skips two values to 2132017161.
     */
    public static final class RawIds {

        private RawIds() {
        }

        public static int raw1 = 2132017154;
        public static int raw2 = 2132017155;
        public static int raw3 = 2132017156;
        public static int raw4 = 2132017157;
        public static int raw5 = 2132017158;
        public static int raw6 = 2132017161;
    
        /**
         * msal_config is copied from R.raw as its name stands.
         */
        public static int msal_config = R.raw.msal_config;
        /**
         * soundCat takes R.raw.second_notification_sound and soundDog takes
         * R.raw.notification_sound. In the same way, StyleIds.soundChannelCat takes
         * R.string.second_sound_channel_id and soundChannelDog takes R.string.sound_channel_id, so
         * the Cat fields map to the second_ entries.
         */
        public static int soundCat = R.raw.second_notification_sound;
        public static int soundDog = R.raw.notification_sound;
    }

    /**
     * Every R reference in this holder points into R.string, whatever its name. The literals
     * style1 to style888 sit between the first and second string block.
     */
    public static final class StyleIds {

        private StyleIds() {
        }
        /**
         * The four retention_ fields split into cancel and pause, each with a title and a toolbar
         * title, and each is a separate R.string.
         */
        public static int retention_cancel_title = R.string.retention_cancel_title;
        public static int retention_pause_title = R.string.retention_pause_title;
        public static int retention_cancel_toolbar_title = R.string.retention_cancel_toolbar_title;
        public static int retention_pause_toolbar_title = R.string.retention_pause_toolbar_title;

        /**
         * imagesZoomTitle and imagesZoomScreen take R.string.images_zoom_title and
         * images_zoom_screen, so the field names are camel case while the R names use underscores.
         */
        public static int imagesZoomTitle = R.string.images_zoom_title;
        public static int imagesZoomScreen = R.string.images_zoom_screen;
        public static int address_use_button = R.string.address_use_button;
        /**
         * The subscription_ strings and period_picker_title are separate R.string entries.
         * subscription_screen_name and StyleIds.subscription_info_tour_screen_name are different
         * values.
         */
        public static int subscription_product_hint = R.string.subscription_product_hint;
        public static int subscription_screen_name = R.string.subscription_screen_name;
        public static int subscription_period_header = R.string.subscription_period_header;
        public static int subscription_title = R.string.subscription_title;
        public static int period_picker_title = R.string.period_picker_title;
        /**
         * selected_period_days is one R.string value. Any number shown with it is supplied by
         * callers, since this field holds only the resource value.
         */
        public static int selected_period_days = R.string.selected_period_days;
        public static int subscription_message = R.string.subscription_message;
        public static int address_remove_error = R.string.address_remove_error;
        public static int address_remove_title = R.string.address_remove_title;
        public static int address_remove_message = R.string.address_remove_message;
        public static int address_removed = R.string.address_removed;
        /**
         * loading takes R.string.loading_message, the same source as
         * AppResources.string.loading_message. StyleIds.loadingMessage takes a different entry,
         * R.string.loadingMessage.
         */
        public static int loading = R.string.loading_message;

        /**
         * style1 to style888 are literals in rows of mostly seventeen names, each row stepping
         * through the same ranges. style1 = 2132082752 and style18 = 2132082753 are one apart in
         * value but seventeen names apart.
         */
        public static int style1 = 2132082752;
        public static int style2 = 2132082882;
        public static int style3 = 2132082958;
        public static int style4 = 2132083025;
        public static int style5 = 2132083151;
        public static int style6 = 2132083258;
        public static int style7 = 2132083333;
        public static int style8 = 2132083542;
        public static int style9 = 2132083605;
        public static int style10 = 2132083683;
        public static int style11 = 2132083862;
        public static int style12 = 2132083951;
        public static int style13 = 2132084014;
        public static int style14 = 2132084067;
        public static int style15 = 2132084171;
        public static int style16 = 2132084225;
        public static int style17 = 2132084281;
        public static int style18 = 2132082753;
        public static int style19 = 2132082883;
        public static int style20 = 2132082974;
        public static int style21 = 2132083026;
        public static int style22 = 2132083152;
        public static int style23 = 2132083259;
        public static int style24 = 2132083334;
        public static int style25 = 2132083543;
        public static int style26 = 2132083606;
        public static int style27 = 2132083684;
        public static int style28 = 2132083863;
        public static int style29 = 2132083952;
        public static int style30 = 2132084015;
        public static int style31 = 2132084068;
        public static int style32 = 2132084174;
        public static int style33 = 2132084226;
        public static int style34 = 2132084283;
        public static int style35 = 2132082754;
        public static int style36 = 2132082884;
        public static int style37 = 2132082975;
        public static int style38 = 2132083027;
        public static int style39 = 2132083153;
        public static int style40 = 2132083260;
        public static int style41 = 2132083335;
        public static int style42 = 2132083544;
        public static int style43 = 2132083607;
        public static int style44 = 2132083685;
        public static int style45 = 2132083864;
        public static int style46 = 2132083953;
        public static int style47 = 2132084016;
        public static int style48 = 2132084069;
        public static int style49 = 2132084175;
        public static int style50 = 2132084227;
        public static int style51 = 2132084287;
        public static int style52 = 2132082755;
        public static int style53 = 2132082885;
        public static int style54 = 2132082976;
        public static int style55 = 2132083028;
        public static int style56 = 2132083154;
        public static int style57 = 2132083261;
        public static int style58 = 2132083336;
        public static int style59 = 2132083545;
        public static int style60 = 2132083608;
        public static int style61 = 2132083691;
        public static int style62 = 2132083865;
        public static int style63 = 2132083954;
        public static int style64 = 2132084017;
        public static int style65 = 2132084070;
        public static int style66 = 2132084176;
        public static int style67 = 2132084228;
        public static int style68 = 2132084288;
        public static int style69 = 2132082756;
        public static int style70 = 2132082886;
        public static int style71 = 2132082977;
        public static int style72 = 2132083029;
        public static int style73 = 2132083155;
        public static int style74 = 2132083262;
        public static int style75 = 2132083337;
        public static int style76 = 2132083546;
        public static int style77 = 2132083609;
        public static int style78 = 2132083692;
        public static int style79 = 2132083867;
        public static int style80 = 2132083955;
        public static int style81 = 2132084018;
        public static int style82 = 2132084071;
        public static int style83 = 2132084177;
        public static int style84 = 2132084229;
        public static int style85 = 2132084289;
        public static int style86 = 2132082757;
        public static int style87 = 2132082887;
        public static int style88 = 2132082978;
        public static int style89 = 2132083030;
        public static int style90 = 2132083156;
        public static int style91 = 2132083263;
        public static int style92 = 2132083338;
        public static int style93 = 2132083547;
        public static int style94 = 2132083610;
        public static int style95 = 2132083693;
        public static int style96 = 2132083869;
        public static int style97 = 2132083956;
        public static int style98 = 2132084019;
        public static int style99 = 2132084072;
        public static int style100 = 2132084178;
        public static int style101 = 2132084230;
        public static int style102 = 2132084290;
        public static int style103 = 2132082758;
        public static int style104 = 2132082888;
        public static int style105 = 2132082979;
        public static int style106 = 2132083031;
        public static int style107 = 2132083157;
        public static int style108 = 2132083266;
        public static int style109 = 2132083339;
        public static int style110 = 2132083548;
        public static int style111 = 2132083611;
        public static int style112 = 2132083694;
        public static int style113 = 2132083874;
        public static int style114 = 2132083957;
        public static int style115 = 2132084020;
        public static int style116 = 2132084073;
        public static int style117 = 2132084179;
        public static int style118 = 2132084231;
        public static int style119 = 2132084291;
        public static int style120 = 2132082759;
        public static int style121 = 2132082889;
        public static int style122 = 2132082980;
        public static int style123 = 2132083032;
        public static int style124 = 2132083158;
        public static int style125 = 2132083269;
        public static int style126 = 2132083340;
        public static int style127 = 2132083549;
        public static int style128 = 2132083612;
        public static int style129 = 2132083695;
        public static int style130 = 2132083876;
        public static int style131 = 2132083958;
        public static int style132 = 2132084021;
        public static int style133 = 2132084074;
        public static int style134 = 2132084180;
        public static int style135 = 2132084232;
        public static int style136 = 2132084292;
        public static int style137 = 2132082805;
        public static int style138 = 2132082890;
        public static int style139 = 2132082981;
        public static int style140 = 2132083033;
        public static int style141 = 2132083159;
        public static int style142 = 2132083270;
        public static int style143 = 2132083341;
        public static int style144 = 2132083550;
        public static int style145 = 2132083613;
        public static int style146 = 2132083696;
        public static int style147 = 2132083878;
        public static int style148 = 2132083959;
        public static int style149 = 2132084022;
        public static int style150 = 2132084075;
        public static int style151 = 2132084181;
        public static int style152 = 2132084233;
        public static int style153 = 2132084293;
        public static int style154 = 2132082807;
        public static int style155 = 2132082899;
        public static int style156 = 2132082982;
        public static int style157 = 2132083034;
        public static int style158 = 2132083160;
        public static int style159 = 2132083272;
        public static int style160 = 2132083342;
        public static int style161 = 2132083551;
        public static int style162 = 2132083614;
        public static int style163 = 2132083697;
        public static int style164 = 2132083879;
        public static int style165 = 2132083965;
        public static int style166 = 2132084023;
        public static int style167 = 2132084076;
        public static int style168 = 2132084182;
        public static int style169 = 2132084234;
        public static int style170 = 2132084294;
        public static int style171 = 2132082808;
        public static int style172 = 2132082900;
        public static int style173 = 2132082983;
        public static int style174 = 2132083035;
        public static int style175 = 2132083161;
        public static int style176 = 2132083273;
        public static int style177 = 2132083343;
        public static int style178 = 2132083552;
        public static int style179 = 2132083615;
        public static int style180 = 2132083698;
        public static int style181 = 2132083880;
        public static int style182 = 2132083966;
        public static int style183 = 2132084024;
        public static int style184 = 2132084077;
        public static int style185 = 2132084183;
        public static int style186 = 2132084235;
        public static int style187 = 2132084295;
        public static int style188 = 2132082809;
        public static int style189 = 2132082901;
        public static int style190 = 2132082984;
        public static int style191 = 2132083036;
        public static int style192 = 2132083162;
        public static int style193 = 2132083274;
        public static int style194 = 2132083344;
        public static int style195 = 2132083553;
        public static int style196 = 2132083616;
        public static int style197 = 2132083699;
        public static int style198 = 2132083881;
        public static int style199 = 2132083967;
        public static int style200 = 2132084025;
        public static int style201 = 2132084078;
        public static int style202 = 2132084184;
        public static int style203 = 2132084236;
        public static int style204 = 2132084296;
        public static int style205 = 2132082810;
        public static int style206 = 2132082902;
        public static int style207 = 2132082985;
        public static int style208 = 2132083037;
        public static int style209 = 2132083163;
        public static int style210 = 2132083279;
        public static int style211 = 2132083345;
        public static int style212 = 2132083554;
        public static int style213 = 2132083617;
        public static int style214 = 2132083700;
        public static int style215 = 2132083882;
        public static int style216 = 2132083968;
        public static int style217 = 2132084026;
        public static int style218 = 2132084079;
        public static int style219 = 2132084185;
        public static int style220 = 2132084237;
        public static int style221 = 2132084297;
        public static int style222 = 2132082811;
        public static int style223 = 2132082903;
        public static int style224 = 2132082986;
        public static int style225 = 2132083038;
        public static int style226 = 2132083164;
        public static int style227 = 2132083280;
        public static int style228 = 2132083346;
        public static int style229 = 2132083555;
        public static int style230 = 2132083618;
        public static int style231 = 2132083701;
        public static int style232 = 2132083904;
        public static int style233 = 2132083969;
        public static int style234 = 2132084027;
        public static int style235 = 2132084080;
        public static int style236 = 2132084186;
        public static int style237 = 2132084238;
        public static int style238 = 2132084298;
        public static int style239 = 2132082812;
        public static int style240 = 2132082904;
        public static int style241 = 2132082987;
        public static int style242 = 2132083040;
        public static int style243 = 2132083165;
        public static int style244 = 2132083281;
        public static int style245 = 2132083347;
        public static int style246 = 2132083556;
        public static int style247 = 2132083619;
        public static int style248 = 2132083702;
        public static int style249 = 2132083905;
        public static int style250 = 2132083970;
        public static int style251 = 2132084028;
        public static int style252 = 2132084081;
        public static int style253 = 2132084187;
        public static int style254 = 2132084239;
        public static int style255 = 2132084307;
        public static int style256 = 2132082813;
        public static int style257 = 2132082905;
        public static int style258 = 2132082988;
        public static int style259 = 2132083041;
        public static int style260 = 2132083166;
        public static int style261 = 2132083282;
        public static int style262 = 2132083348;
        public static int style263 = 2132083557;
        public static int style264 = 2132083620;
        public static int style265 = 2132083703;
        public static int style266 = 2132083906;
        public static int style267 = 2132083971;
        public static int style268 = 2132084029;
        public static int style269 = 2132084082;
        public static int style270 = 2132084188;
        public static int style271 = 2132084243;
        public static int style272 = 2132084318;
        public static int style273 = 2132082814;
        public static int style274 = 2132082906;
        public static int style275 = 2132082989;
        public static int style276 = 2132083042;
        public static int style277 = 2132083167;
        public static int style278 = 2132083283;
        public static int style279 = 2132083349;
        public static int style280 = 2132083558;
        public static int style281 = 2132083621;
        public static int style282 = 2132083704;
        public static int style283 = 2132083914;
        public static int style284 = 2132083972;
        public static int style285 = 2132084030;
        public static int style286 = 2132084083;
        public static int style287 = 2132084189;
        public static int style288 = 2132084244;
        public static int style289 = 2132084319;
        public static int style290 = 2132082815;
        public static int style291 = 2132082907;
        public static int style292 = 2132082990;
        public static int style293 = 2132083043;
        public static int style294 = 2132083168;
        public static int style295 = 2132083284;
        public static int style296 = 2132083350;
        public static int style297 = 2132083559;
        public static int style298 = 2132083622;
        public static int style299 = 2132083709;
        public static int style300 = 2132083915;
        public static int style301 = 2132083973;
        public static int style302 = 2132084031;
        public static int style303 = 2132084084;
        public static int style304 = 2132084190;
        public static int style305 = 2132084245;
        public static int style306 = 2132084320;
        public static int style307 = 2132082816;
        public static int style308 = 2132082908;
        public static int style309 = 2132082991;
        public static int style310 = 2132083044;
        public static int style311 = 2132083169;
        public static int style312 = 2132083285;
        public static int style313 = 2132083352;
        public static int style314 = 2132083560;
        public static int style315 = 2132083624;
        public static int style316 = 2132083710;
        public static int style317 = 2132083917;
        public static int style318 = 2132083974;
        public static int style319 = 2132084032;
        public static int style320 = 2132084085;
        public static int style321 = 2132084191;
        public static int style322 = 2132084246;
        public static int style323 = 2132084321;
        public static int style324 = 2132082817;
        public static int style325 = 2132082909;
        public static int style326 = 2132082992;
        public static int style327 = 2132083045;
        public static int style328 = 2132083170;
        public static int style329 = 2132083286;
        public static int style330 = 2132083353;
        public static int style331 = 2132083561;
        public static int style332 = 2132083625;
        public static int style333 = 2132083711;
        public static int style334 = 2132083918;
        public static int style335 = 2132083975;
        public static int style336 = 2132084033;
        public static int style337 = 2132084086;
        public static int style338 = 2132084192;
        public static int style339 = 2132084247;
        public static int style340 = 2132084322;
        public static int style341 = 2132082818;
        public static int style342 = 2132082910;
        public static int style343 = 2132082993;
        public static int style344 = 2132083059;
        public static int style345 = 2132083171;
        public static int style346 = 2132083287;
        public static int style347 = 2132083354;
        public static int style348 = 2132083562;
        public static int style349 = 2132083626;
        public static int style350 = 2132083712;
        public static int style351 = 2132083919;
        public static int style352 = 2132083979;
        public static int style353 = 2132084034;
        public static int style354 = 2132084087;
        public static int style355 = 2132084193;
        public static int style356 = 2132084248;
        public static int style357 = 2132084323;
        public static int style358 = 2132082819;
        public static int style359 = 2132082911;
        public static int style360 = 2132082994;
        public static int style361 = 2132083112;
        public static int style362 = 2132083172;
        public static int style363 = 2132083288;
        public static int style364 = 2132083361;
        public static int style365 = 2132083563;
        public static int style366 = 2132083628;
        public static int style367 = 2132083713;
        public static int style368 = 2132083920;
        public static int style369 = 2132083982;
        public static int style370 = 2132084035;
        public static int style371 = 2132084088;
        public static int style372 = 2132084194;
        public static int style373 = 2132084250;
        public static int style374 = 2132084324;
        public static int style375 = 2132082820;
        public static int style376 = 2132082912;
        public static int style377 = 2132082995;
        public static int style378 = 2132083114;
        public static int style379 = 2132083173;
        public static int style380 = 2132083289;
        public static int style381 = 2132083368;
        public static int style382 = 2132083565;
        public static int style383 = 2132083631;
        public static int style384 = 2132083714;
        public static int style385 = 2132083921;
        public static int style386 = 2132083983;
        public static int style387 = 2132084036;
        public static int style388 = 2132084089;
        public static int style389 = 2132084195;
        public static int style390 = 2132084251;
        public static int style391 = 2132084325;
        public static int style392 = 2132082822;
        public static int style393 = 2132082920;
        public static int style394 = 2132082996;
        public static int style395 = 2132083115;
        public static int style396 = 2132083174;
        public static int style397 = 2132083290;
        public static int style398 = 2132083412;
        public static int style399 = 2132083566;
        public static int style400 = 2132083632;
        public static int style401 = 2132083715;
        public static int style402 = 2132083922;
        public static int style403 = 2132083984;
        public static int style404 = 2132084037;
        public static int style405 = 2132084090;
        public static int style406 = 2132084196;
        public static int style407 = 2132084252;
        public static int style408 = 2132084326;
        public static int style409 = 2132082823;
        public static int style410 = 2132082921;
        public static int style411 = 2132082997;
        public static int style412 = 2132083116;
        public static int style413 = 2132083175;
        public static int style414 = 2132083291;
        public static int style415 = 2132083414;
        public static int style416 = 2132083567;
        public static int style417 = 2132083633;
        public static int style418 = 2132083790;
        public static int style419 = 2132083923;
        public static int style420 = 2132083985;
        public static int style421 = 2132084038;
        public static int style422 = 2132084091;
        public static int style423 = 2132084197;
        public static int style424 = 2132084253;
        public static int style425 = 2132084327;
        public static int style426 = 2132082824;
        public static int style427 = 2132082922;
        public static int style428 = 2132082998;
        public static int style429 = 2132083117;
        public static int style430 = 2132083176;
        public static int style431 = 2132083292;
        public static int style432 = 2132083415;
        public static int style433 = 2132083568;
        public static int style434 = 2132083634;
        public static int style435 = 2132083791;
        public static int style436 = 2132083924;
        public static int style437 = 2132083986;
        public static int style438 = 2132084040;
        public static int style439 = 2132084092;
        public static int style440 = 2132084198;
        public static int style441 = 2132084254;
        public static int style442 = 2132084328;
        /**
         * style443 (2132082726) is lower than style1 (2132082752). The list does not begin at its
         * smallest value.
         */
        public static int style443 = 2132082726;
        public static int style444 = 2132082825;
        public static int style445 = 2132082923;
        public static int style446 = 2132082999;
        public static int style447 = 2132083125;
        public static int style448 = 2132083177;
        public static int style449 = 2132083297;
        public static int style450 = 2132083417;
        public static int style451 = 2132083569;
        public static int style452 = 2132083635;
        public static int style453 = 2132083792;
        public static int style454 = 2132083925;
        public static int style455 = 2132083987;
        public static int style456 = 2132084041;
        public static int style457 = 2132084093;
        public static int style458 = 2132084199;
        public static int style459 = 2132084255;
        public static int style460 = 2132084329;
        public static int style461 = 2132082727;
        public static int style462 = 2132082826;
        public static int style463 = 2132082924;
        public static int style464 = 2132083000;
        public static int style465 = 2132083126;
        public static int style466 = 2132083178;
        public static int style467 = 2132083298;
        public static int style468 = 2132083419;
        public static int style469 = 2132083570;
        public static int style470 = 2132083636;
        public static int style471 = 2132083794;
        public static int style472 = 2132083926;
        public static int style473 = 2132083988;
        public static int style474 = 2132084042;
        public static int style475 = 2132084094;
        public static int style476 = 2132084200;
        public static int style477 = 2132084256;
        public static int style478 = 2132084330;
        public static int style479 = 2132082728;
        public static int style480 = 2132082827;
        public static int style481 = 2132082925;
        public static int style482 = 2132083001;
        public static int style483 = 2132083127;
        public static int style484 = 2132083223;
        public static int style485 = 2132083302;
        public static int style486 = 2132083429;
        public static int style487 = 2132083571;
        public static int style488 = 2132083637;
        public static int style489 = 2132083795;
        public static int style490 = 2132083927;
        public static int style491 = 2132083989;
        public static int style492 = 2132084043;
        public static int style493 = 2132084095;
        public static int style494 = 2132084201;
        public static int style495 = 2132084257;
        public static int style496 = 2132084336;
        public static int style497 = 2132082729;
        public static int style498 = 2132082829;
        public static int style499 = 2132082926;
        public static int style500 = 2132083002;
        public static int style501 = 2132083128;
        public static int style502 = 2132083224;
        public static int style503 = 2132083303;
        public static int style504 = 2132083430;
        public static int style505 = 2132083572;
        public static int style506 = 2132083638;
        public static int style507 = 2132083796;
        public static int style508 = 2132083928;
        public static int style509 = 2132083990;
        public static int style510 = 2132084044;
        public static int style511 = 2132084096;
        public static int style512 = 2132084202;
        public static int style513 = 2132084258;
        public static int style514 = 2132084337;
        public static int style515 = 2132082730;
        public static int style516 = 2132082830;
        public static int style517 = 2132082927;
        public static int style518 = 2132083003;
        public static int style519 = 2132083129;
        public static int style520 = 2132083225;
        public static int style521 = 2132083304;
        public static int style522 = 2132083431;
        public static int style523 = 2132083573;
        public static int style524 = 2132083639;
        public static int style525 = 2132083797;
        public static int style526 = 2132083929;
        public static int style527 = 2132083991;
        public static int style528 = 2132084045;
        public static int style529 = 2132084097;
        public static int style530 = 2132084203;
        public static int style531 = 2132084259;
        public static int style532 = 2132084338;
        public static int style533 = 2132082731;
        public static int style534 = 2132082831;
        public static int style535 = 2132082937;
        public static int style536 = 2132083004;
        public static int style537 = 2132083130;
        public static int style538 = 2132083226;
        public static int style539 = 2132083305;
        public static int style540 = 2132083508;
        public static int style541 = 2132083574;
        public static int style542 = 2132083640;
        public static int style543 = 2132083800;
        public static int style544 = 2132083930;
        public static int style545 = 2132083992;
        public static int style546 = 2132084046;
        public static int style547 = 2132084099;
        public static int style548 = 2132084204;
        public static int style549 = 2132084260;
        public static int style550 = 2132082732;
        public static int style551 = 2132082832;
        public static int style552 = 2132082938;
        public static int style553 = 2132083005;
        public static int style554 = 2132083131;
        public static int style555 = 2132083236;
        public static int style556 = 2132083306;
        public static int style557 = 2132083509;
        public static int style558 = 2132083575;
        public static int style559 = 2132083641;
        public static int style560 = 2132083801;
        public static int style561 = 2132083931;
        public static int style562 = 2132083993;
        public static int style563 = 2132084047;
        public static int style564 = 2132084100;
        public static int style565 = 2132084205;
        public static int style566 = 2132084261;
        public static int style567 = 2132082733;
        public static int style568 = 2132082833;
        public static int style569 = 2132082939;
        public static int style570 = 2132083006;
        public static int style571 = 2132083132;
        public static int style572 = 2132083237;
        public static int style573 = 2132083307;
        public static int style574 = 2132083510;
        public static int style575 = 2132083576;
        public static int style576 = 2132083642;
        public static int style577 = 2132083802;
        public static int style578 = 2132083932;
        public static int style579 = 2132083994;
        public static int style580 = 2132084048;
        public static int style581 = 2132084101;
        public static int style582 = 2132084206;
        public static int style583 = 2132084262;
        public static int style584 = 2132082734;
        public static int style585 = 2132082834;
        public static int style586 = 2132082940;
        public static int style587 = 2132083007;
        public static int style588 = 2132083133;
        public static int style589 = 2132083238;
        public static int style590 = 2132083308;
        public static int style591 = 2132083511;
        public static int style592 = 2132083577;
        public static int style593 = 2132083643;
        public static int style594 = 2132083814;
        public static int style595 = 2132083933;
        public static int style596 = 2132083996;
        public static int style597 = 2132084049;
        public static int style598 = 2132084102;
        public static int style599 = 2132084207;
        public static int style600 = 2132082735;
        public static int style601 = 2132082835;
        public static int style602 = 2132082941;
        public static int style603 = 2132083008;
        public static int style604 = 2132083134;
        public static int style605 = 2132083239;
        public static int style606 = 2132083311;
        public static int style607 = 2132083512;
        public static int style608 = 2132083579;
        public static int style609 = 2132083644;
        public static int style610 = 2132083815;
        public static int style611 = 2132083934;
        public static int style612 = 2132083997;
        public static int style613 = 2132084050;
        public static int style614 = 2132084103;
        public static int style615 = 2132084208;
        public static int style616 = 2132084263;
        public static int style617 = 2132082736;
        public static int style618 = 2132082836;
        public static int style619 = 2132082942;
        public static int style620 = 2132083009;
        public static int style621 = 2132083135;
        public static int style622 = 2132083240;
        public static int style623 = 2132083312;
        public static int style624 = 2132083513;
        public static int style625 = 2132083583;
        public static int style626 = 2132083645;
        public static int style627 = 2132083831;
        public static int style628 = 2132083935;
        public static int style629 = 2132083998;
        public static int style630 = 2132084051;
        public static int style631 = 2132084105;
        public static int style632 = 2132084209;
        public static int style633 = 2132084264;
        public static int style634 = 2132082737;
        public static int style635 = 2132082837;
        public static int style636 = 2132082943;
        public static int style637 = 2132083010;
        public static int style638 = 2132083136;
        public static int style639 = 2132083241;
        public static int style640 = 2132083313;
        public static int style641 = 2132083514;
        public static int style642 = 2132083585;
        public static int style643 = 2132083646;
        public static int style644 = 2132083832;
        public static int style645 = 2132083936;
        public static int style646 = 2132083999;
        public static int style647 = 2132084052;
        public static int style648 = 2132084106;
        public static int style649 = 2132084210;
        public static int style650 = 2132084265;
        public static int style651 = 2132082738;
        public static int style652 = 2132082838;
        public static int style653 = 2132082944;
        public static int style654 = 2132083011;
        public static int style655 = 2132083137;
        public static int style656 = 2132083242;
        public static int style657 = 2132083314;
        public static int style658 = 2132083515;
        public static int style659 = 2132083591;
        public static int style660 = 2132083647;
        public static int style661 = 2132083833;
        public static int style662 = 2132083937;
        public static int style663 = 2132084000;
        public static int style664 = 2132084053;
        public static int style665 = 2132084107;
        public static int style666 = 2132084211;
        public static int style667 = 2132084266;
        public static int style668 = 2132082739;
        public static int style669 = 2132082839;
        public static int style670 = 2132082945;
        public static int style671 = 2132083012;
        public static int style672 = 2132083138;
        public static int style673 = 2132083243;
        public static int style674 = 2132083315;
        public static int style675 = 2132083516;
        public static int style676 = 2132083592;
        public static int style677 = 2132083648;
        public static int style678 = 2132083834;
        public static int style679 = 2132083938;
        public static int style680 = 2132084001;
        public static int style681 = 2132084054;
        public static int style682 = 2132084108;
        public static int style683 = 2132084212;
        public static int style684 = 2132084267;
        public static int style685 = 2132082740;
        public static int style686 = 2132082840;
        public static int style687 = 2132082946;
        public static int style688 = 2132083013;
        public static int style689 = 2132083139;
        public static int style690 = 2132083244;
        public static int style691 = 2132083319;
        public static int style692 = 2132083517;
        public static int style693 = 2132083593;
        public static int style694 = 2132083649;
        public static int style695 = 2132083835;
        public static int style696 = 2132083939;
        public static int style697 = 2132084002;
        public static int style698 = 2132084055;
        public static int style699 = 2132084112;
        public static int style700 = 2132084213;
        public static int style701 = 2132084268;
        public static int style702 = 2132082741;
        public static int style703 = 2132082841;
        public static int style704 = 2132082947;
        public static int style705 = 2132083014;
        public static int style706 = 2132083140;
        public static int style707 = 2132083245;
        public static int style708 = 2132083322;
        public static int style709 = 2132083520;
        public static int style710 = 2132083594;
        public static int style711 = 2132083650;
        public static int style712 = 2132083836;
        public static int style713 = 2132083940;
        public static int style714 = 2132084003;
        public static int style715 = 2132084056;
        public static int style716 = 2132084117;
        public static int style717 = 2132084214;
        public static int style718 = 2132084269;
        public static int style719 = 2132082742;
        public static int style720 = 2132082852;
        public static int style721 = 2132082948;
        public static int style722 = 2132083015;
        public static int style723 = 2132083141;
        public static int style724 = 2132083246;
        public static int style725 = 2132083323;
        public static int style726 = 2132083521;
        public static int style727 = 2132083595;
        public static int style728 = 2132083651;
        public static int style729 = 2132083837;
        public static int style730 = 2132083941;
        public static int style731 = 2132084004;
        public static int style732 = 2132084057;
        public static int style733 = 2132084121;
        public static int style734 = 2132084215;
        public static int style735 = 2132084270;
        public static int style736 = 2132082743;
        public static int style737 = 2132082853;
        public static int style738 = 2132082949;
        public static int style739 = 2132083016;
        public static int style740 = 2132083142;
        public static int style741 = 2132083247;
        public static int style742 = 2132083324;
        public static int style743 = 2132083522;
        public static int style744 = 2132083596;
        public static int style745 = 2132083652;
        public static int style746 = 2132083838;
        public static int style747 = 2132083942;
        public static int style748 = 2132084005;
        public static int style749 = 2132084058;
        public static int style750 = 2132084124;
        public static int style751 = 2132084216;
        public static int style752 = 2132084271;
        public static int style753 = 2132082744;
        public static int style754 = 2132082855;
        public static int style755 = 2132082950;
        public static int style756 = 2132083017;
        public static int style757 = 2132083143;
        public static int style758 = 2132083248;
        public static int style759 = 2132083325;
        public static int style760 = 2132083523;
        public static int style761 = 2132083597;
        public static int style762 = 2132083653;
        public static int style763 = 2132083840;
        public static int style764 = 2132083943;
        public static int style765 = 2132084006;
        public static int style766 = 2132084059;
        public static int style767 = 2132084126;
        public static int style768 = 2132084217;
        public static int style769 = 2132084273;
        public static int style770 = 2132082745;
        public static int style771 = 2132082859;
        public static int style772 = 2132082951;
        public static int style773 = 2132083018;
        public static int style774 = 2132083144;
        public static int style775 = 2132083249;
        public static int style776 = 2132083326;
        public static int style777 = 2132083533;
        public static int style778 = 2132083598;
        public static int style779 = 2132083654;
        public static int style780 = 2132083846;
        public static int style781 = 2132083944;
        public static int style782 = 2132084007;
        public static int style783 = 2132084060;
        public static int style784 = 2132084127;
        public static int style785 = 2132084218;
        public static int style786 = 2132084274;
        public static int style787 = 2132082746;
        public static int style788 = 2132082860;
        public static int style789 = 2132082952;
        public static int style790 = 2132083019;
        public static int style791 = 2132083145;
        public static int style792 = 2132083250;
        public static int style793 = 2132083327;
        public static int style794 = 2132083535;
        public static int style795 = 2132083599;
        public static int style796 = 2132083655;
        public static int style797 = 2132083856;
        public static int style798 = 2132083945;
        public static int style799 = 2132084008;
        public static int style800 = 2132084061;
        public static int style801 = 2132084128;
        public static int style802 = 2132084219;
        public static int style803 = 2132084275;
        public static int style804 = 2132082747;
        public static int style805 = 2132082862;
        public static int style806 = 2132082953;
        public static int style807 = 2132083020;
        public static int style808 = 2132083146;
        public static int style809 = 2132083251;
        public static int style810 = 2132083328;
        public static int style811 = 2132083537;
        public static int style812 = 2132083600;
        public static int style813 = 2132083656;
        public static int style814 = 2132083857;
        public static int style815 = 2132083946;
        public static int style816 = 2132084009;
        public static int style817 = 2132084062;
        public static int style818 = 2132084129;
        public static int style819 = 2132084220;
        public static int style820 = 2132084276;
        public static int style821 = 2132082748;
        public static int style822 = 2132082866;
        public static int style823 = 2132082954;
        public static int style824 = 2132083021;
        public static int style825 = 2132083147;
        public static int style826 = 2132083252;
        public static int style827 = 2132083329;
        public static int style828 = 2132083538;
        public static int style829 = 2132083601;
        public static int style830 = 2132083657;
        public static int style831 = 2132083858;
        public static int style832 = 2132083947;
        public static int style833 = 2132084010;
        public static int style834 = 2132084063;
        public static int style835 = 2132084130;
        public static int style836 = 2132084221;
        public static int style837 = 2132084277;
        public static int style838 = 2132082749;
        public static int style839 = 2132082867;
        public static int style840 = 2132082955;
        public static int style841 = 2132083022;
        public static int style842 = 2132083148;
        public static int style843 = 2132083253;
        public static int style844 = 2132083330;
        public static int style845 = 2132083539;
        public static int style846 = 2132083602;
        public static int style847 = 2132083658;
        public static int style848 = 2132083859;
        public static int style849 = 2132083948;
        public static int style850 = 2132084011;
        public static int style851 = 2132084064;
        public static int style852 = 2132084168;
        public static int style853 = 2132084222;
        public static int style854 = 2132084278;
        public static int style855 = 2132082750;
        public static int style856 = 2132082879;
        public static int style857 = 2132082956;
        public static int style858 = 2132083023;
        public static int style859 = 2132083149;
        public static int style860 = 2132083256;
        public static int style861 = 2132083331;
        public static int style862 = 2132083540;
        public static int style863 = 2132083603;
        public static int style864 = 2132083659;
        public static int style865 = 2132083860;
        public static int style866 = 2132083949;
        public static int style867 = 2132084012;
        public static int style868 = 2132084065;
        public static int style869 = 2132084169;
        public static int style870 = 2132084223;
        public static int style871 = 2132084279;
        public static int style872 = 2132082751;
        public static int style873 = 2132082881;
        public static int style874 = 2132082957;
        public static int style875 = 2132083024;
        public static int style876 = 2132083150;
        public static int style877 = 2132083257;
        public static int style878 = 2132083332;
        public static int style879 = 2132083541;
        public static int style880 = 2132083604;
        public static int style881 = 2132083660;
        public static int style882 = 2132083861;
        public static int style883 = 2132083950;
        public static int style884 = 2132084013;
        public static int style885 = 2132084066;
        public static int style886 = 2132084170;
        public static int style887 = 2132084224;
        /**
         * style888 (2132084280) is one below style17 (2132084281), so numerically adjacent styles
         * can be hundreds of names apart.
         */
        public static int style888 = 2132084280;
    
        public static int Dc = R.string.Dc;
        /**
         * The second string block in this holder starts here. addressScreenName and
         * addressListScreenName, further down, take two separate R.string entries.
         */
        public static int addressScreenName = R.string.addressScreenName;
        public static int appDownloadTitle = R.string.appDownloadTitle;
        public static int appDownloadToolbarTitle = R.string.appDownloadToolbarTitle;
        /**
         * emailChooserTitle, feedbackEmailSubject and the four supportEmail strings are separate
         * R.string entries. supportEmailBody and supportEmailBodyWithSession are two different
         * bodies, and choosing between them is left to callers.
         */
        public static int emailChooserTitle = R.string.emailChooserTitle;
        public static int feedbackEmailSubject = R.string.feedbackEmailSubject;
        public static int supportEmailAddress = R.string.supportEmailAddress;
        public static int supportEmailBody = R.string.supportEmailBody;
        public static int supportEmailBodyWithSession = R.string.supportEmailBodyWithSession;
        public static int supportEmailSubject = R.string.supportEmailSubject;
        public static int cashbackSubtitle = R.string.cashbackSubtitle;
        /**
         * cityError and districtError start a set of field-error strings that also covers
         * labelError, numberError, postalCodeError, stateError and streetError. This class offers
         * no list of them, so adding one means a new R.string and a new field here.
         */
        public static int cityError = R.string.cityError;
        public static int districtError = R.string.districtError;
        public static int e5 = R.string.e5;
        /**
         * editAddressTitle and newAddressTitle are R.string copies distinct from
         * StringIds.screenEditAddress and screenNewAddress.
         */
        public static int editAddressTitle = R.string.editAddressTitle;
        public static int errorMessage = R.string.errorMessage;
        public static int errorTitle = R.string.errorTitle;
        public static int f9 = R.string.f9;
        public static int g5 = R.string.g5;
        public static int g9 = R.string.g9;
        public static int giftSubtitle = R.string.giftSubtitle;
        public static int h5 = R.string.h5;
        public static int htmlDialogAction = R.string.htmlDialogAction;
        public static int i5 = R.string.i5;
        public static int labelError = R.string.labelError;
        /**
         * loadingMessage takes R.string.loadingMessage, not the R.string.loading_message that
         * StyleIds.loading holds.
         */
        public static int loadingMessage = R.string.loadingMessage;
        public static int newAddressTitle = R.string.newAddressTitle;
        /**
         * noGiftOption and noGiftSelected go with StringIds.giftItem, giftSelect and noGiftItem,
         * which are layout values.
         */
        public static int noGiftOption = R.string.noGiftOption;
        public static int noGiftSelected = R.string.noGiftSelected;
        public static int notification_sound_title = R.string.notification_sound_title;
        public static int notifications_central_menu = R.string.notifications_central_menu;
        public static int notificationChannelName = R.string.notificationChannelName;
        public static int numberError = R.string.numberError;
        public static int orderShortcutDeepLink = R.string.orderShortcutDeepLink;
        public static int orderShortcutLabel = R.string.orderShortcutLabel;
        public static int postalCodeError = R.string.postalCodeError;
        /**
         * review_form_submit and the other review strings take R.string entries of the same names.
         * The five review_sort_ strings cover a title and four choices.
         */
        public static int review_form_submit = R.string.review_form_submit;
        public static int product_reviews_app_bar_title = R.string.product_reviews_app_bar_title;
        public static int product_reviews_title = R.string.product_reviews_title;
        public static int review_author_date = R.string.review_author_date;
        public static int review_form_success = R.string.review_form_success;
        public static int review_helpful_count = R.string.review_helpful_count;
        public static int review_sort_default = R.string.review_sort_default;
        public static int review_sort_highest = R.string.review_sort_highest;
        public static int review_sort_lowest = R.string.review_sort_lowest;
        public static int review_sort_recent = R.string.review_sort_recent;
        public static int review_sort_title = R.string.review_sort_title;
        public static int review_unhelpful_count = R.string.review_unhelpful_count;
        /**
         * savingMessage, savingAddressMessage and updatingAddressMessage are three separate
         * R.string entries.
         */
        public static int savingMessage = R.string.savingMessage;
        public static int selectStatePrompt = R.string.selectStatePrompt;
        /**
         * The four sound channel fields and the four sound label fields below pair by suffix (Cat,
         * Dog, Mute, System). Each takes its own R.string, and the channel fields read the
         * *_channel_id entries.
         */
        public static int soundChannelCat = R.string.second_sound_channel_id;
        public static int soundChannelDog = R.string.sound_channel_id;
        public static int soundChannelMute = R.string.silent_channel_id;
        public static int soundChannelSystem = R.string.default_channel_id;
        public static int soundLabelCat = R.string.soundLabelCat;
        public static int soundLabelDog = R.string.soundLabelDog;
        public static int soundLabelMute = R.string.soundLabelMute;
        public static int soundLabelSystem = R.string.soundLabelSystem;
        public static int stateError = R.string.stateError;
        public static int streetError = R.string.streetError;
        /**
         * subscriptionShortcutDeepLink and subscriptionShortcutLabel pair with
         * orderShortcutDeepLink and orderShortcutLabel above, and with the two shortcut icons in
         * DrawableIds.
         */
        public static int subscriptionShortcutDeepLink = R.string.subscriptionShortcutDeepLink;
        public static int subscriptionShortcutLabel = R.string.subscriptionShortcutLabel;
        public static int subscription_info_tour_screen_name = R.string.subscription_info_tour_screen_name;
        public static int subscription_info_tour_title = R.string.subscription_info_tour_title;
        public static int successMessage = R.string.successMessage;
        /**
         * updateDialogTitle, updateDialogMessage and updateDialogButton are separate from
         * StringIds.block_version_title, block_version_message and block_version_button.
         */
        public static int updateDialogButton = R.string.updateDialogButton;
        public static int updateDialogMessage = R.string.updateDialogMessage;
        public static int updateDialogTitle = R.string.updateDialogTitle;
        public static int noAddressSelected = R.string.noAddressSelected;
        /**
         * The eight pet_edit_ strings and title_pet_edit_details go with the pet edit ids and
         * layouts elsewhere. Each is its own R.string.
         */
        public static int pet_edit_birth_day = R.string.pet_edit_birth_day;
        public static int pet_edit_birth_month = R.string.pet_edit_birth_month;
        public static int pet_edit_birth_year = R.string.pet_edit_birth_year;
        public static int pet_edit_delete_confirmation = R.string.pet_edit_delete_confirmation;
        public static int pet_edit_delete_error = R.string.pet_edit_delete_error;
        public static int pet_edit_load_error = R.string.pet_edit_load_error;
        public static int pet_edit_save_error = R.string.pet_edit_save_error;
        public static int pet_edit_title = R.string.pet_edit_title;
        public static int title_pet_edit_details = R.string.title_pet_edit_details;
        /**
         * retry is a string value, unlike IdIds.retry_button and IdIds.retry_view, which are view
         * ids.
         */
        public static int retry = R.string.retry;
        public static int addressListTitle = R.string.addressListTitle;
        public static int addressListScreenName = R.string.addressListScreenName;
        public static int displayTextScreenName = R.string.displayTextScreenName;
        public static int stateHint = R.string.stateHint;
        public static int zipCodeSearchMessage = R.string.zipCodeSearchMessage;
        /**
         * genericErrorMessage takes R.string.genericErrorMessage.
         * AppResources.string.generic_error_message and StringIds.generic_error take two further,
         * distinct entries.
         */
        public static int genericErrorMessage = R.string.genericErrorMessage;
        public static int savingAddressMessage = R.string.savingAddressMessage;
        public static int updatingAddressMessage = R.string.updatingAddressMessage;
        public static int breeds_list_title = R.string.breeds_list_title;
        public static int breeds_tab_first_title = R.string.breeds_tab_first_title;
        public static int breeds_tab_second_title = R.string.breeds_tab_second_title;
        /**
         * newUserTitle and profileTitle start three new-user and profile pairs. The other two
         * pairs are ResumeMessage and SavedMessage, and each field takes its own R.string.
         */
        public static int newUserTitle = R.string.newUserTitle;
        public static int profileTitle = R.string.profileTitle;
        public static int submitButtonText = R.string.submitButtonText;
        public static int newUserResumeMessage = R.string.newUserResumeMessage;
        public static int profileResumeMessage = R.string.profileResumeMessage;
        public static int newUserSavedMessage = R.string.newUserSavedMessage;
        public static int profileSavedMessage = R.string.profileSavedMessage;
        public static int invalidIdMessage = R.string.invalidIdMessage;
        public static int documentErrorMessage = R.string.documentErrorMessage;
        public static int phoneErrorMessage = R.string.phoneErrorMessage;
        public static int errorDialogButton = R.string.errorDialogButton;
        public static int firstNameErrorMessage = R.string.firstNameErrorMessage;
        /**
         * termsLinkUrl and the three link fields after it hold R.string values only. Whatever text
         * they name lives in the string resources, so changing it means editing those resources,
         * not this file.
         */
        public static int termsLinkUrl = R.string.termsLinkUrl;
        public static int termsLinkText = R.string.termsLinkText;
        public static int deleteTermsLinkUrl = R.string.deleteTermsLinkUrl;
        public static int deleteTermsLinkText = R.string.deleteTermsLinkText;
        public static int emailErrorMessage = R.string.emailErrorMessage;
        public static int lastNameErrorMessage = R.string.lastNameErrorMessage;
        public static int phoneWarningMessage = R.string.phoneWarningMessage;
        public static int passwordMismatch = R.string.passwordMismatch;
        public static int invalidPassword = R.string.invalidPassword;
        /**
         * This copies R.string.defaultErrorMessage, the same entry as
         * StringIds.defaultErrorMessage; two holders keep independent copies of one value.
         */
        public static int defaultErrorMessage = R.string.defaultErrorMessage;
        public static int loadingTerms = R.string.loadingTerms;
        public static int creatingAccount = R.string.creatingAccount;
    }

    /**
     * Holds only the literals styleable1 to styleable66. The number in each name follows
     * declaration order, not value order: styleable27 = 2132148224 is lower than styleable1 =
     * 2132148762.
     */
    public static final class StyleableIds {

        private StyleableIds() {
        }

        public static int styleable1 = 2132148762;
        public static int styleable2 = 2132148763;
        public static int styleable3 = 2132148765;
        public static int styleable4 = 2132148766;
        public static int styleable5 = 2132148804;
        public static int styleable6 = 2132148805;
        public static int styleable7 = 2132148807;
        public static int styleable8 = 2132148808;
        public static int styleable9 = 2132148854;
        public static int styleable10 = 2132148855;
        public static int styleable11 = 2132148874;
        public static int styleable12 = 2132148875;
        public static int styleable13 = 2132148876;
        public static int styleable14 = 2132148877;
        public static int styleable15 = 2132149085;
        public static int styleable16 = 2132149102;
        public static int styleable17 = 2132149108;
        public static int styleable18 = 2132149109;
        public static int styleable19 = 2132149110;
        public static int styleable20 = 2132149118;
        public static int styleable21 = 2132149131;
        public static int styleable22 = 2132149133;
        public static int styleable23 = 2132149137;
        public static int styleable24 = 2132149142;
        public static int styleable25 = 2132149267;
        public static int styleable26 = 2132149268;
        /**
         * From styleable27 to styleable54 the values alternate between two ranges, for example
         * styleable27 = 2132148224 and styleable28 = 2132149175.
         */
        public static int styleable27 = 2132148224;
        public static int styleable28 = 2132149175;
        public static int styleable29 = 2132148225;
        public static int styleable30 = 2132149176;
        public static int styleable31 = 2132148226;
        public static int styleable32 = 2132149177;
        public static int styleable33 = 2132148227;
        public static int styleable34 = 2132149178;
        public static int styleable35 = 2132148228;
        public static int styleable36 = 2132149254;
        public static int styleable37 = 2132148252;
        public static int styleable38 = 2132149375;
        public static int styleable39 = 2132148257;
        public static int styleable40 = 2132149376;
        public static int styleable41 = 2132148258;
        public static int styleable42 = 2132149380;
        public static int styleable43 = 2132148260;
        public static int styleable44 = 2132149769;
        public static int styleable45 = 2132148711;
        public static int styleable46 = 2132149770;
        public static int styleable47 = 2132148712;
        public static int styleable48 = 2132149779;
        public static int styleable49 = 2132148713;
        public static int styleable50 = 2132149780;
        public static int styleable51 = 2132148714;
        public static int styleable52 = 2132149781;
        public static int styleable53 = 2132148718;
        public static int styleable54 = 2132149782;
        public static int styleable55 = 2132148716;
        public static int styleable56 = 2132148717;
        public static int styleable57 = 2132148722;
        public static int styleable58 = 2132148724;
        public static int styleable59 = 2132148725;
        public static int styleable60 = 2132148726;
        public static int styleable61 = 2132148727;
        public static int styleable62 = 2132148728;
        public static int styleable63 = 2132148749;
        public static int styleable64 = 2132148750;
        public static int styleable65 = 2132148754;
        public static int styleable66 = 2132148761;
    }

    /**
     * Holds small int values and int arrays. The arrays are public, static and not final, so any
     * code can replace an array or change its elements, and every reader shares the same array
     * object.
     */
    public static final class StyleableArrayIds {

        private StyleableArrayIds() {
        }

        /**
         * value1 to value4 are 7 to 10, and value4 = 10 is the highest value in this holder.
         */
        public static int value1 = 7;
        public static int value2 = 8;
        public static int value3 = 9;
        public static int value4 = 10;
        /**
         * The values form short counting runs: value9 to value14 count 0 to 5, value19 to value23
         * and value24 to value28 each count 0 to 4, and value31 to value37 count 0 to 6.
         */
        public static int value5 = 0;
        public static int value6 = 1;
        public static int value7 = 0;
        public static int value8 = 0;
        public static int value9 = 0;
        public static int value10 = 1;
        public static int value11 = 2;
        public static int value12 = 3;
        public static int value13 = 4;
        public static int value14 = 5;
        public static int value15 = 0;
        public static int value16 = 0;
        public static int value17 = 0;
        public static int value18 = 0;
        public static int value19 = 0;
        public static int value20 = 1;
        public static int value21 = 2;
        public static int value22 = 3;
        public static int value23 = 4;
        public static int value24 = 0;
        public static int value25 = 1;
        public static int value26 = 2;
        public static int value27 = 3;
        public static int value28 = 4;
        public static int value29 = 0;
        public static int value30 = 0;
        public static int value31 = 0;
        public static int value32 = 1;
        public static int value33 = 2;
        public static int value34 = 3;
        public static int value35 = 4;
        public static int value36 = 5;
        public static int value37 = 6;
        /**
         * styleableArray1 holds one entry, 2130970266, the same number as LayoutIds.layout10. Only
         * index 0 exists.
         */
        public static int[] styleableArray1 = new int[]{2130970266};
        /**
         * Five entries, in ascending order: the values of LayoutIds.layout21, layout22, layout5,
         * layout6 and layout7. Valid indices are 0 to 4.
         */
        public static int[] styleableArray2 = new int[]{2130969404, 2130969405, 2130970066, 2130970074, 2130970075};
        /**
         * Five ascending entries: layout11, layout28 and layout29's values, then 2130969914, which
         * no LayoutIds field holds, then layout8's value.
         */
        public static int[] styleableArray3 = new int[]{2130968671, 2130969522, 2130969524, 2130969914, 2130970244};
        public static int[] styleableArray4 = new int[]{2130969478};
        public static int[] styleableArray5 = new int[]{2130969473};
        /**
         * With eleven entries this is the longest array here, indices 0 to 10. Every value field
         * lies between 0 and 10, so each one is in range for this array. Its entries are layout12
         * to layout20 followed by layout26 and layout27.
         */
        public static int[] styleableArray6 = new int[]{2130968828, 2130968829, 2130968832, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969504, 2130969508};
        /**
         * Holds layout23's value then layout34's, in ascending order.
         */
        public static int[] styleableArray7 = new int[]{2130969457, 2130970022};
        public static int[] styleableArray8 = new int[]{2130969763};
        public static int[] styleableArray9 = new int[]{2130969529};
        /**
         * Six ascending entries, indices 0 to 5: the values of layout35, layout36 and layout1 to
         * layout4. value9 to value14 count exactly 0 to 5.
         */
        public static int[] styleableArray10 = new int[]{2130970035, 2130970036, 2130970037, 2130970038, 2130970039, 2130970040};
        public static int[] styleableArray11 = new int[]{2130969862};
        public static int[] styleableArray12 = new int[]{2130970256};
        /**
         * styleableArray8 to styleableArray13, apart from styleableArray10, hold one entry each:
         * the values of layout31, layout30, layout32, layout9 and layout33. Any index above 0 on
         * them throws ArrayIndexOutOfBoundsException.
         */
        public static int[] styleableArray13 = new int[]{2130969946};
    }

    /**
     * Holds the two consecutive literals 2132279305 and 2132279306.
     */
    public static final class XmlIds {

        private XmlIds() {
        }

        public static int xml1 = 2132279305;
        public static int xml2 = 2132279306;
    }

    /**
     * Its only field takes R.string.subscriptions. StringIds.subscriptions, a field with the same
     * name, takes R.layout.subscriptions instead.
     */
    public static final class AppBarIds {
        private AppBarIds() {
        }

        public static int subscriptions = R.string.subscriptions;
    }

    /**
     * activity_exit and payment_exit both copy R.anim.exit, and payment_enter copies R.anim.enter,
     * the same source as AttrIds.enter.
     */
    public static final class AnimIds {
        private AnimIds() {
        }
        public static int activity_exit = R.anim.exit;

        public static int payment_enter = R.anim.enter;
        public static int payment_exit = R.anim.exit;
    }

    /**
     * Inside AppResources the simple name anim means this class. The R.anim used in initializers
     * is qualified by R, so it is unaffected.
     */
    public static final class anim {
        private anim() {
        }

        public static int anim_fade_in = R.anim.anim_fade_in;
    }

    /**
     * This class name differs from java.lang.String only in case. Within AppResources, string
     * means this class while String still means java.lang.String.
     */
    public static final class string {
        private string() {
        }

        public static int loading_message = R.string.loading_message;
        /**
         * generic_error_message takes R.string.generic_error_message, which differs from
         * StyleIds.genericErrorMessage and StringIds.generic_error.
         */
        public static int generic_error_message = R.string.generic_error_message;
    }

    /**
     * Inside AppResources the simple name layout means this class, while the R.layout in the
     * initializers is qualified by R and unaffected.
     */
    public static final class layout {
        private layout() {
        }

        public static int list_screen = R.layout.list_screen;
        public static int checkout_resume = R.layout.checkout_resume;
        /**
         * AppResources.layout.toolbar and frame_button below share names with IdIds.toolbar and
         * IdIds.frame_button, but those take R.id values and these take R.layout values.
         */
        public static int toolbar = R.layout.toolbar;
        public static int text_layout = R.layout.text_layout;
        public static int button_layout = R.layout.button_layout;
        public static int frame_button = R.layout.frame_button;
    }
}
