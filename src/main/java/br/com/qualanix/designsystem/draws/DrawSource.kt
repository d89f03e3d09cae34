/*
 * Maps string keys to drawable resource ids for named illustrations. Each entry pairs a lowercase,
 * underscore-separated key with one ImageIds value. fromKey scans the entries in declaration order
 * and returns the first whose key equals the argument, or null when none does.
 */
package br.com.qualanix.designsystem.draws

import app.resource.ImageIds

/**
 * fromKey compares against key, and callers draw imageResId. Lookup never uses the constant name
 * itself, so renaming a constant is invisible to key-based callers, while changing a key breaks
 * every caller that still passes the old string.
 */
enum class DrawSource(val key: String, val imageResId: Int) {
    /**
     * Keys follow the constant names in lowercase with underscores between words, and each digit
     * stands as its own word, e.g. Coin34View has the key coin_3_4_view and Dog2 has dog_2.
     */
    AccessoriesFood("accessories_food", ImageIds.accessoriesFood),
    /**
     * Alert and StateAlerta are separate entries with separate keys and resources, and fromKey
     * matches only whole keys, so alert never resolves to the State entry.
     */
    Alert("alert", ImageIds.alert),
    Ape("ape", ImageIds.ape),
    /**
     * Several animals come as a base entry plus BgNeutral and BgPositive variants, each with its
     * own key, e.g. ape, ape_bg_neutral and ape_bg_positive. A caller wanting a variant must pass
     * its full key, since fromKey does no prefix or suffix matching.
     */
    ApeBgNeutral("ape_bg_neutral", ImageIds.apeBgNeutral),
    ApeBgPositive("ape_bg_positive", ImageIds.apeBgPositive),
    Bag("bag", ImageIds.bag),
    Barcode("barcode", ImageIds.barcode),
    Bath("bath", ImageIds.bath),
    Bird("bird", ImageIds.bird),
    BirdBgNeutral("bird_bg_neutral", ImageIds.birdBgNeutral),
    BirdBgPositive("bird_bg_positive", ImageIds.birdBgPositive),
    BoxEmpty("box_empty", ImageIds.boxEmpty),
    BoxToys("box_toys", ImageIds.boxToys),
    BoxToysBg("box_toys_bg", ImageIds.boxToysBg),
    BoxToysYellow("box_toys_yellow", ImageIds.boxToysYellow),
    Calendar("calendar", ImageIds.calendar),
    Card("card", ImageIds.card),
    CardNew("card_new", ImageIds.cardNew),
    CardStars("card_stars", ImageIds.cardStars),
    CartDiscountClub("cart_discount_club", ImageIds.cartDiscountClub),
    Cat("cat", ImageIds.cat),
    CatAndDogHappy("cat_and_dog_happy", ImageIds.catAndDogHappy),
    CatAtVet("cat_at_vet", ImageIds.catAtVet),
    CatBgNeutral("cat_bg_neutral", ImageIds.catBgNeutral),
    CatBgPositive("cat_bg_positive", ImageIds.catBgPositive),
    CatBox("cat_box", ImageIds.catBox),
    /**
     * These discount-club entries share the cat_dog_discount_club prefix, but whole-string
     * comparison means cat_dog_discount_club resolves only to CatDogDiscountClub and never to one
     * of its Bg variants.
     */
    CatDogDiscountClub("cat_dog_discount_club", ImageIds.catDogDiscountClub),
    CatDogDiscountClubBg2("cat_dog_discount_club_bg_2", ImageIds.catDogDiscountClubBg2),
    CatDogDiscountClubBgCoins("cat_dog_discount_club_bg_coins", ImageIds.catDogDiscountClubBgCoins),
    CatDogDiscountClubBgPrimary("cat_dog_discount_club_bg_primary", ImageIds.catDogDiscountClubBgPrimary),
    CatDogDiscountClubBgRed("cat_dog_discount_club_bg_red", ImageIds.catDogDiscountClubBgRed),
    CatDogGlasses("cat_dog_glasses", ImageIds.catDogGlasses),
    CatDogUpset("cat_dog_upset", ImageIds.catDogUpset),
    CatLitter("cat_litter", ImageIds.catLitter),
    CatLying("cat_lying", ImageIds.catLying),
    CatLyingLove("cat_lying_love", ImageIds.catLyingLove),
    CatMouse("cat_mouse", ImageIds.catMouse),
    CatPlaying("cat_playing", ImageIds.catPlaying),
    CatSad("cat_sad", ImageIds.catSad),
    CatShoppingCart("cat_shopping_cart", ImageIds.catShoppingCart),
    CatSitting("cat_sitting", ImageIds.catSitting),
    CatUnplugged("cat_unplugged", ImageIds.catUnplugged),
    CatWetFood("cat_wet_food", ImageIds.catWetFood),
    CatWetFoodBg("cat_wet_food_bg", ImageIds.catWetFoodBg),
    Cellphone("cellphone", ImageIds.cellphone),
    Chat("chat", ImageIds.chat),
    Cleaning("cleaning", ImageIds.cleaning),
    Clock("clock", ImageIds.clock),
    Coin34View("coin_3_4_view", ImageIds.coin34View),
    CoinFront("coin_front", ImageIds.coinFront),
    CoinProfileView("coin_profile_view", ImageIds.coinProfileView),
    CoinShine("coin_shine", ImageIds.coinShine),
    CoinsCheck("coins_check", ImageIds.coinsCheck),
    DeliveryReceived("delivery_received", ImageIds.deliveryReceived),
    Dog("dog", ImageIds.dog),
    /**
     * Dog and Dog2 differ only by the _2 suffix in their keys, so fromKey("dog") returns Dog and
     * fromKey("dog_2") returns Dog2.
     */
    Dog2("dog_2", ImageIds.dog2),
    DogBgNeutral("dog_bg_neutral", ImageIds.dogBgNeutral),
    DogBgPositive("dog_bg_positive", ImageIds.dogBgPositive),
    DogBrokenVase("dog_broken_vase", ImageIds.dogBrokenVase),
    DogBrokenVaseBg("dog_broken_vase_bg", ImageIds.dogBrokenVaseBg),
    DogCalculator("dog_calculator", ImageIds.dogCalculator),
    DogDeliveryTruck("dog_delivery_truck", ImageIds.dogDeliveryTruck),
    DogDiscountClub("dog_discount_club", ImageIds.dogDiscountClub),
    DogPcdRun("dog_pcd_run", ImageIds.dogPcdRun),
    DogPiggyBankBoxesDiscountClubBg1("dog_piggy_bank_boxes_discount_club_bg_1", ImageIds.dogPiggyBankBoxesDiscountClubBg1),
    DogTour("dog_tour", ImageIds.dogTour),
    DogWaiting("dog_waiting", ImageIds.dogWaiting),
    DogWalking("dog_walking", ImageIds.dogWalking),
    DogWatching("dog_watching", ImageIds.dogWatching),
    DryFood("dry_food", ImageIds.dryFood),
    Equine("equine", ImageIds.equine),
    EquineBgNeutral("equine_bg_neutral", ImageIds.equineBgNeutral),
    EquineBgPositive("equine_bg_positive", ImageIds.equineBgPositive),
    FastDelivery("fast_delivery", ImageIds.fastDelivery),
    Fish("fish", ImageIds.fish),
    FishBgNeutral("fish_bg_neutral", ImageIds.fishBgNeutral),
    FishBgPositive("fish_bg_positive", ImageIds.fishBgPositive),
    FleaMedicine("flea_medicine", ImageIds.fleaMedicine),
    Food("food", ImageIds.food),
    Gift("gift", ImageIds.gift),
    GiftCard("gift_card", ImageIds.giftCard),
    IconBalls("icon_balls", ImageIds.iconBalls),
    IconBowlFood("icon_bowl_food", ImageIds.iconBowlFood),
    IconCalendar("icon_calendar", ImageIds.iconCalendar),
    IconCouponDiscount("icon_coupon_discount", ImageIds.iconCouponDiscount),
    IconCushion("icon_cushion", ImageIds.iconCushion),
    IconDiscount("icon_discount", ImageIds.iconDiscount),
    IconHealth("icon_health", ImageIds.iconHealth),
    IconHouse("icon_house", ImageIds.iconHouse),
    IconPlay("icon_play", ImageIds.iconPlay),
    IconThumbsUp("icon_thumbs_up", ImageIds.iconThumbsUp),
    IndiqueEGanhe("indique_e_ganhe", ImageIds.indiqueEGanhe),
    Lock("lock", ImageIds.lock),
    LogoCellphone("logo_cellphone", ImageIds.logoCellphone),
    Medications("medications", ImageIds.medications),
    MembershipCard("membership_card", ImageIds.membershipCard),
    Money("money", ImageIds.money),
    Nubank("nubank", ImageIds.nubank),
    Pads("pads", ImageIds.pads),
    /**
     * The People entries cover numbers 1 to 6, each with Left and Right sides and each side with
     * Happy and Sad moods, 24 entries in all. Keys follow people_ then number, side and mood, e.g.
     * people_3_right_sad.
     */
    People1LeftHappy("people_1_left_happy", ImageIds.people1LeftHappy),
    People1LeftSad("people_1_left_sad", ImageIds.people1LeftSad),
    People1RightHappy("people_1_right_happy", ImageIds.people1RightHappy),
    People1RightSad("people_1_right_sad", ImageIds.people1RightSad),
    People2LeftHappy("people_2_left_happy", ImageIds.people2LeftHappy),
    People2LeftSad("people_2_left_sad", ImageIds.people2LeftSad),
    People2RightHappy("people_2_right_happy", ImageIds.people2RightHappy),
    People2RightSad("people_2_right_sad", ImageIds.people2RightSad),
    People3LeftHappy("people_3_left_happy", ImageIds.people3LeftHappy),
    People3LeftSad("people_3_left_sad", ImageIds.people3LeftSad),
    People3RightHappy("people_3_right_happy", ImageIds.people3RightHappy),
    People3RightSad("people_3_right_sad", ImageIds.people3RightSad),
    People4LeftHappy("people_4_left_happy", ImageIds.people4LeftHappy),
    People4LeftSad("people_4_left_sad", ImageIds.people4LeftSad),
    People4RightHappy("people_4_right_happy", ImageIds.people4RightHappy),
    People4RightSad("people_4_right_sad", ImageIds.people4RightSad),
    People5LeftHappy("people_5_left_happy", ImageIds.people5LeftHappy),
    People5LeftSad("people_5_left_sad", ImageIds.people5LeftSad),
    People5RightHappy("people_5_right_happy", ImageIds.people5RightHappy),
    People5RightSad("people_5_right_sad", ImageIds.people5RightSad),
    People6LeftHappy("people_6_left_happy", ImageIds.people6LeftHappy),
    People6LeftSad("people_6_left_sad", ImageIds.people6LeftSad),
    People6RightHappy("people_6_right_happy", ImageIds.people6RightHappy),
    People6RightSad("people_6_right_sad", ImageIds.people6RightSad),
    PeopleBird("people_bird", ImageIds.peopleBird),
    Petcoin("petcoin", ImageIds.petcoin),
    /**
     * The list is mostly alphabetical but not strictly, as this entry sits before PetloverCat.
     * Order affects only ordinal, the order of values() and which entry fromKey meets first, never
     * which key matches.
     */
    QualanixHeart("qualanix_heart", ImageIds.qualanixHeart),
    PetloverCat("petlover_cat", ImageIds.petloverCat),
    PhotoCell("photo_cell", ImageIds.photoCell),
    PictureFrame("picture_frame", ImageIds.pictureFrame),
    PinLocation("pin_location", ImageIds.pinLocation),
    Pix("pix", ImageIds.pix),
    RepileBgNeutral("repile_bg_neutral", ImageIds.repileBgNeutral),
    Reptile("reptile", ImageIds.reptile),
    ReptileBgPositive("reptile_bg_positive", ImageIds.reptileBgPositive),
    Review("review", ImageIds.review),
    Rodent("rodent", ImageIds.rodent),
    RodentBgNeutral("rodent_bg_neutral", ImageIds.rodentBgNeutral),
    RodentBgPositive("rodent_bg_positive", ImageIds.rodentBgPositive),
    SimpleCoinProfileView("simple_coin_profile_view", ImageIds.simpleCoinProfileView),
    SimpleCoinStacked("simple_coin_stacked", ImageIds.simpleCoinStacked),
    SkinCare("skin_care", ImageIds.skinCare),
    /**
     * The five State entries are distinct keys with no fallback among them, so an unrecognised
     * state key gives null from fromKey and the caller has to handle that.
     */
    StateAlerta("state_alerta", ImageIds.stateAlerta),
    StateAtencao("state_atencao", ImageIds.stateAtencao),
    StateDuvida("state_duvida", ImageIds.stateDuvida),
    StateNegativo("state_negativo", ImageIds.stateNegativo),
    StatePositivo("state_positivo", ImageIds.statePositivo),
    TickMedicine("tick_medicine", ImageIds.tickMedicine),
    Toys("toys", ImageIds.toys),
    Treats("treats", ImageIds.treats),
    Urchin("urchin", ImageIds.urchin),
    UrchinBgNeutral("urchin_bg_neutral", ImageIds.urchinBgNeutral),
    UrchinBgPositive("urchin_bg_positive", ImageIds.urchinBgPositive),
    VeterinaryFood("veterinary_food", ImageIds.veterinaryFood),
    VitaminsAndSupplements("vitamins_and_supplements", ImageIds.vitaminsAndSupplements),
    WetFood("wet_food", ImageIds.wetFood);

    companion object {
        /**
         * values() builds a new array on each call and find walks it linearly, so every lookup
         * costs time proportional to the entry count. Comparison is case-sensitive, e.g. Dog or
         * DOG returns null because the shown keys are lowercase. If two entries ever shared a key,
         * find would return the earlier one and the later entry would be unreachable by key.
         */
        fun fromKey(key: String) = DrawSource.values().find { it.key == key }
    }
}
