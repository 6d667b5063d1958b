package com.cylavik.nc.html;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** The web page's "login": the user signs in on the login page, and the page gets the user. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WebLoginJobTest {

    @Test
    public void loginSignsInOnTheLoginPageAndAnswersTheUser() throws Exception {
        WebPage page = new WebPage();
        try {
            page.send("login", "{}");
            page.app.steps("type:phone=13800000000;click:send;wait:3000;type:code=123456;click:checkbox");
            page.click("登录");
            String answer = page.answer("login");
            assertTrue(answer + "\n" + page.app.requests(), answer.contains("1001") && answer.contains("tok-1"));
        } finally {
            page.app.stop();
        }
    }
}
