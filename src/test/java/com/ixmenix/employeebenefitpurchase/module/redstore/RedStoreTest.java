/*
 * Walks the red store from a category jump: the 美食 category lists 海风小馆, and the store lists its
 * post. On the post detail the praise icon toggles. One tap raises the shown count from 12 to 13,
 * and a second tap brings it back to 12.
 */
package com.ixmenix.employeebenefitpurchase.module.redstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.redstore.post.RedStorePostActivity;
import com.ixmenix.employeebenefitpurchase.module.redstore.post.RedStorePostDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.redstore.redcard.RedVipCardActivity;
import com.ixmenix.employeebenefitpurchase.module.redstore.storelist.RedStoreListActivity;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;
import com.ixmenix.employeebenefitpurchase.util.CategoryJumpZonesTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Red store: a category lists its stores, a store its posts, and liking a post toggles the like and its count. */
@RunWith(RobolectricTestRunner.class)
public class RedStoreTest {

    @Test
    public void categoryStorePostAndLikeToggle() {
        AppDriver app = CategoryJumpZonesTest.loggedInAndLocated("13977300001");
        // Enters the red store through CategoryJump with the RED_STORE type and the title 探店,
        // starting from the screen on top.
        CategoryJump.goType(app.top(), CategoryJump.RED_STORE, "探店", "");
        app.click("美食");
        assertEquals(RedStoreListActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("海风小馆"));
        app.click("海风小馆");
        assertEquals(RedStorePostActivity.class, app.top().getClass());
        app.click("海风小馆的招牌海鲜饭");
        assertEquals(RedStorePostDetailActivity.class, app.top().getClass());
        TextView count = app.top().findViewById(R.id.tv_praise);
        assertEquals("12", count.getText().toString());
        app.click(R.id.ic_praise);
        assertEquals("13", count.getText().toString());
        app.click(R.id.ic_praise);
        assertEquals("12", count.getText().toString());
        // The three finishes pop the detail, the post list and the store list, in that order. This
        // leaves the red store screen, where the 小红卡管理 entry is tapped.
        app.top().finish();
        app.top().finish();
        app.top().finish();
        app.click("小红卡管理");
        assertEquals(RedVipCardActivity.class, app.top().getClass());
    }
}
