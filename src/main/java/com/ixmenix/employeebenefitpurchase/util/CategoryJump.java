package com.ixmenix.employeebenefitpurchase.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixmenix.employeebenefitpurchase.module.activities.main.ActivitiesMainActivity;
import com.ixmenix.employeebenefitpurchase.module.benefits.BenefitHomeActivity;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.two.CommDetailTwoActivity;
import com.ixmenix.employeebenefitpurchase.module.cosmetics.CosmeticsMainActivity;
import com.ixmenix.employeebenefitpurchase.module.giftalert.GiftAlertHomeActivity;
import com.ixmenix.employeebenefitpurchase.module.haodf.HaodfActivity;
import com.ixmenix.employeebenefitpurchase.module.houseappliance.HouseApplianceActivity;
import com.ixmenix.employeebenefitpurchase.module.insurance.CarInsuranceListActivity;
import com.ixmenix.employeebenefitpurchase.module.jjmmc.JjmmcMainActivity;
import com.ixmenix.employeebenefitpurchase.module.liqun.LiqunMainActivity;
import com.ixmenix.employeebenefitpurchase.module.millet.MilletHomeActivity;
import com.ixmenix.employeebenefitpurchase.module.redstore.main.RedStoreMainActivity;
import com.ixmenix.employeebenefitpurchase.module.suning.SuningMainActivity;
import com.ixmenix.employeebenefitpurchase.module.supermarket.SuperMarketActivity;
import com.ixmenix.employeebenefitpurchase.module.tuanyou.TuanyouActivity;
import com.ixmenix.employeebenefitpurchase.module.vegetablefruit.VegeTableFruitActivity;
import com.ixmenix.employeebenefitpurchase.module.webred.WebRedActivity;

/**
 * Opens the screen of a product category (home grid, classify tab, banners with jumpType
 * "productCategory", picture maps, the H5 bridge). A category that is a zone opens that zone's
 * own screen; any other category opens its goods list (CommDetailTwoActivity, category mode).
 * <p>
 * Zone category ids (the server's category data, e.g. a stand-in's seed, must use the same ids):
 * <pre>
 *   id        zone                         screen (extras it gets)
 *   2         red store                    RedStoreMainActivity (title)          [its banners ask category 2]
 *   3         suning                       SuningMainActivity (categoryId, title, iconUrl) [CommClassifyFragment's region-aware classify]
 *   4         supermarket                  SuperMarketActivity
 *   5         events / activities          ActivitiesMainActivity (title)        [it asks category 5]
 *   6         vegetables and fruit         VegeTableFruitActivity (title)        [note: it asks category 3]
 *   325       benefits / recharge cards    BenefitHomeActivity (classId, title) [CommClassifyFragment's plain-title classify]
 *   326       cosmetics                    CosmeticsMainActivity (categoryId, title)
 *   327       health (haodf)               HaodfActivity (categoryId, title, iconUrl) [its own classify loads 0, 325, 327]
 *   328       web red ("网红")             WebRedActivity (categoryId, title)    [default red theme]
 *   329       millet                       MilletHomeActivity (classId, title, iconUrl) [CommClassifyFragment's region-aware classify]
 *   330..333  web red themed zones         WebRedActivity (categoryId, title)    [the themes WebRedActivity has]
 *   334       gift alert                   GiftAlertHomeActivity (classId, title) [AlertInfoActivity asks 334]
 *   335       liqun                        LiqunMainActivity (categoryId, title)
 *   337       jjmmc (home furnishing)      JjmmcMainActivity (categoryId, title)
 *   338       car insurance                CarInsuranceListActivity (id, title)
 *   339       house appliances             HouseApplianceActivity (title)        [it asks category 3's data]
 *   450       gas (tuanyou)                TuanyouActivity (categoryId as long)  [its default category]
 *   other     ordinary category            CommDetailTwoActivity (kind 2 = category, id)
 * </pre>
 * Every screen gets its extras in the "PARAMS_BUNDLE" bundle, like all app navigation.
 */
public class CategoryJump {
    public static final int RED_STORE = 2;
    public static final int SUNING = 3;
    public static final int SUPERMARKET = 4;
    public static final int ACTIVITIES = 5;
    public static final int VEGETABLE_FRUIT = 6;
    public static final int BENEFITS = 325;
    public static final int COSMETICS = 326;
    public static final int HAODF = 327;
    public static final int WEB_RED = 328;
    public static final int MILLET = 329;
    public static final int WEB_RED_THEME_FIRST = 330;
    public static final int WEB_RED_THEME_LAST = 333;
    public static final int GIFT_ALERT = 334;
    public static final int LIQUN = 335;
    public static final int JJMMC = 337;
    public static final int INSURANCE = 338;
    public static final int HOUSE_APPLIANCE = 339;
    public static final int TUANYOU = 450;

    /** Same as {@link #goType(Context, int, String, String)} for callers holding a long id. */
    public static void goType(Context context, long categoryId, String title, String iconUrl) {
        goType(context, (int) categoryId, title, iconUrl);
    }

    /** Opens the zone or the goods list of categoryId; title and iconUrl go to the zones that show them. */
    public static void goType(Context context, int categoryId, String title, String iconUrl) {
        if (context == null) return;
        Bundle bundle = new Bundle();
        Class<? extends Activity> target = screenOf(categoryId);
        if (target == BenefitHomeActivity.class || target == GiftAlertHomeActivity.class || target == MilletHomeActivity.class) {
            bundle.putInt("classId", categoryId);
        } else if (target == TuanyouActivity.class) {
            bundle.putLong("categoryId", categoryId);
        } else if (target == CarInsuranceListActivity.class) {
            bundle.putInt("id", categoryId);
        } else if (target == CommDetailTwoActivity.class) {
            bundle.putInt(CommDetailTwoActivity.TYPE_KIND_PRODUCT, CommDetailTwoActivity.TYPE_RECOMMEND);
            bundle.putLong(CommDetailTwoActivity.TYPE_COMM_ID, categoryId);
        } else {
            bundle.putInt("categoryId", categoryId);
        }
        bundle.putString("title", title);
        bundle.putString("iconUrl", iconUrl);
        Intent intent = new Intent(context, target);
        intent.putExtra("PARAMS_BUNDLE", bundle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The screen that categoryId opens (see the table above). */
    public static Class<? extends Activity> screenOf(int categoryId) {
        if (categoryId >= WEB_RED_THEME_FIRST && categoryId <= WEB_RED_THEME_LAST) return WebRedActivity.class;
        switch (categoryId) {
            case BENEFITS:
                return BenefitHomeActivity.class;
            case RED_STORE:
                return RedStoreMainActivity.class;
            case HOUSE_APPLIANCE:
                return HouseApplianceActivity.class;
            case SUPERMARKET:
                return SuperMarketActivity.class;
            case ACTIVITIES:
                return ActivitiesMainActivity.class;
            case VEGETABLE_FRUIT:
                return VegeTableFruitActivity.class;
            case HAODF:
                return HaodfActivity.class;
            case COSMETICS:
                return CosmeticsMainActivity.class;
            case LIQUN:
                return LiqunMainActivity.class;
            case WEB_RED:
                return WebRedActivity.class;
            case GIFT_ALERT:
                return GiftAlertHomeActivity.class;
            case MILLET:
                return MilletHomeActivity.class;
            case SUNING:
                return SuningMainActivity.class;
            case JJMMC:
                return JjmmcMainActivity.class;
            case INSURANCE:
                return CarInsuranceListActivity.class;
            case TUANYOU:
                return TuanyouActivity.class;
            default:
                return CommDetailTwoActivity.class;
        }
    }
}
