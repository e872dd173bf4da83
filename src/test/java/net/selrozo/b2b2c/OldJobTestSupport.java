package net.selrozo.b2b2c;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ypy.eventbus.EventBus;
import com.zenronex.shop.JobTestSupport;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.android.bean.MemberInfo;
import net.selrozo.b2b2c.android.common.MyShopApplication;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.ShopBackend;

/** What the older version's job tests share: starting its screens as Android would, its phone login. */
public abstract class OldJobTestSupport extends JobTestSupport {

    static Dialog shownDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) return dialogs.get(i);
        }
        return null;
    }

    /** Logs a member in through the older version's phone login, as LoginByPhoneActivity does. */
    static void login(String phone) {
        post("/loginconnect/new/smsCode/sendV2", "mobile=" + phone + "&sendType=2");
        String body = post("/loginconnect/mobile/loginV2", "mobile=" + phone + "&smsAuthCode=" + ShopBackend.lastSmsCode(phone));
        JsonObject datas = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("datas");
        MyShopApplication.getInstance().setMemberInfo(new Gson().fromJson(datas, MemberInfo.class));
    }

    private static final List<Activity> started = new ArrayList<>();

    /** The screens of a test stop listening to the app's events when it ends, as when the app ends. */
    @After
    public void stopListening() {
        for (Activity a : started) if (EventBus.getDefault().isRegistered(a)) EventBus.getDefault().unregister(a);
        started.clear();
    }

    static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(type, intent).setup().get();
            started.add(a);
            settle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity the app started last, started as Android would. */
    static Activity next() {
        return start(startedIntent());
    }

    /** The intent of the screen the app started last. */
    static Intent startedIntent() {
        return waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static String post(String path, String form) {
        return send(path, "application/x-www-form-urlencoded", form);
    }

    static String postJson(String path, String json) {
        return send(path, "application/json", json);
    }

    private static String send(String path, String type, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(ShopBackend.base() + path.substring(1)).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
