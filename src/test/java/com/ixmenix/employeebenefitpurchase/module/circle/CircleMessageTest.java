/*
 * A Robolectric test in which the circle messages screen lists a colleague's like and comment on
 * the user's post. Besides driving the app, it calls the test server over HTTP. api sends a GET or
 * a form POST with a bearer token, asserts code 200 and returns the data object. colleague
 * registers a second phone with the SMS code the server recorded, binds it to the same company and
 * sets a name. The post, both likes and the comment are all made through the API before the circle
 * is reopened in the app, so the app must pick them up as new messages.
 */
package com.ixmenix.employeebenefitpurchase.module.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.Journeys;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.circle.detail.CircelDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.circle.detail.CircleMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

/** The circle messages screen: another colleague's like and comment on the user's post. */
@RunWith(RobolectricTestRunner.class)
public class CircleMessageTest {

    /** Calls the server with a form, as the user holding token; returns the answer's data. */
    static JsonObject api(String token, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().getBaseUrl() + path).openConnection();
        // A null form means GET; any form, even an empty one, makes it a POST with a url-encoded
        // body.
        c.setRequestMethod(form == null ? "GET" : "POST");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) { out.write(form.getBytes(StandardCharsets.UTF_8)); }
        }
        // The delimiter \A makes next() read the whole response as one token, which is then parsed
        // as a JSON object.
        JsonObject answer = JsonParser.parseString(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        // When data is not an object, for example null, an empty object is returned, so calls that
        // only need to succeed can ignore the result.
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
    }

    /** A colleague signs in on another phone, joins the company and gives a name. */
    static String colleague(String phone, String name) throws Exception {
        // getAuthCode must come first, because registerAndLogin uses the code the server recorded
        // for this phone.
        api(null, "sso/getAuthCode?telephone=" + phone, null);
        String token = api(null, "sso/registerAndLogin", "phone=" + phone + "&authCode=" + AppDriver.server().lastSmsCode(phone)).get("token").getAsString();
        // Binding the same company code puts the colleague in the user's company circle.
        api(token, "member/bindCompany", "invitationCode=" + Journeys.COMPANY_CODE);
        api(token, "member/updateRealNameAndDepartment", "realName=" + name + "&department=财务部");
        return token;
    }

    @Test
    public void colleaguesLikeAndCommentAreListedAndOpenThePost() throws Exception {
        AppDriver app = CircleTest.loginToCircle("13900001516");
        // iv_close dismisses the first-use name and department form without filling it in.
        app.click(R.id.iv_close);
        String me = UserManager.getInstance().getUserToken();
        long topic = api(me, "companySocial/addTopic", "topicType=text&textContent=周末去爬山").get("topicId").getAsLong();
        api(me, "companySocial/topicLike", "topicId=" + topic + "&del=0");   // one's own like tells nobody
        String other = colleague("13900001517", "李四");
        api(other, "companySocial/topicLike", "topicId=" + topic + "&del=0");
        api(other, "companySocial/topicComment", "topicId=" + topic + "&content=算我一个");

        // Leaving for 我的 and returning to 圈子 makes the circle show the notice count 2条新消息, from
        // the colleague's like and comment.
        app.click("我的");
        app.click("圈子");
        assertTrue(app.texts().toString(), app.texts().contains("2条新消息"));
        app.click("2条新消息");
        assertEquals(CircleMessageActivity.class, app.top().getClass());
        RecyclerView list = app.top().findViewById(R.id.rv_message);
        assertEquals(2, list.getAdapter().getItemCount());
        // The comment row comes first and the like row second.
        View comment = list.getChildAt(0), like = list.getChildAt(1);
        List<String> t = app.texts();
        assertTrue(t.toString(), t.contains("李四") && t.contains("算我一个") && t.contains("周末去爬山"));
        assertEquals(View.VISIBLE, like.findViewById(R.id.iv_like).getVisibility());
        // Only the like row shows the like icon; the comment row keeps the icon's space, since it
        // is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, comment.findViewById(R.id.iv_like).getVisibility());
        comment.performClick();
        AppDriver.settle();
        assertEquals(CircelDetailActivity.class, app.top().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("周末去爬山"));
        // Once the messages are read, the server's notice count for the user is back to zero.
        assertEquals(0, api(me, "companySocial/draftNoticeNum", null).get("topicCount").getAsInt());
    }
}
