package com.fenvarix.lilliansnails.telebeauty.ActSetting;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.databinding.TbActivityAccountSettingsBinding;
import com.fenvarix.lilliansnails.telebeauty.TbNetwork;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The client's TeleBeauty settings, editable: the answers that ProfileFragment shows read-only
 * (I am 1-3, eight sliders, hair texture 1-6, a note), saved back as the 11 answers in order.
 */
public class AccountSettings extends AppCompatActivity {

    /** One answer of get-client-settings' "data" array, in the order ProfileFragment reads them. */
    public static class Settings {
        /**
         * Gson fills this field from each entry's "answer" key; other keys of the entry are
         * ignored.
         */
        @SerializedName("answer")
        @Expose
        public String answer;
    }

    TbActivityAccountSettingsBinding binding;
    TextView[] iam;
    ImageView[] hair;
    SeekBar[] seeks;
    // The answer index of each slider: [0] is I am, [5] hair texture, [10] the note
    static final int[] SEEK_ANSWER = {1, 2, 3, 4, 6, 7, 8, 9};
    /**
     * Hold the chosen answers between taps; save() sends them as they are, so they stay empty if
     * nothing is picked or loaded.
     */
    String iamAnswer = "", hairAnswer = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tb_activity_account_settings);
        binding.back.setOnClickListener(v -> finish());
        iam = new TextView[]{binding.male, binding.female, binding.other};
        hair = new ImageView[]{binding.hair1, binding.hair2, binding.hair3, binding.hair4, binding.hair5, binding.hair6};
        seeks = new SeekBar[]{binding.seek1, binding.seek2, binding.seek3, binding.seek4, binding.seek5, binding.seek6, binding.seek7, binding.seek8};
        for (int i = 0; i < iam.length; i++) {
            // A fresh string per pass, "1" for the first button, so each listener keeps its own
            // answer.
            String answer = "" + (i + 1);
            iam[i].setOnClickListener(v -> pickIam(answer));
        }
        for (int i = 0; i < hair.length; i++) {
            String answer = "" + (i + 1);
            hair[i].setOnClickListener(v -> pickHair(answer));
        }
        new TbNetwork(this, request(), "POST", "https://telebeauty.salon.example/api/get-client-settings") {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray data = response.optJSONArray("data");
                // With fewer than eleven answers nothing is filled in and the Save listener is
                // never set.
                if (data == null || data.length() < 11) {
                    return;
                }
                List<Settings> answers = new Gson().fromJson(data.toString(), new TypeToken<List<Settings>>() {
                }.getType());
                pickIam(answers.get(0).answer);
                pickHair(answers.get(5).answer);
                for (int i = 0; i < seeks.length; i++) {
                    // Each slider's progress comes from its mapped answer, e.g. seeks[4] takes
                    // answer 6.
                    seeks[i].setProgress(Integer.parseInt(answers.get(SEEK_ANSWER[i]).answer));
                }
                binding.container1.setText(answers.get(10).answer);
                // Save acts only once the settings are shown, so it never sends empty answers.
                binding.save.setOnClickListener(v -> save());
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(AccountSettings.this, "Please try again later", Toast.LENGTH_LONG).show();
            }
        };
    }

    /** Marks the chosen I am button (1 male, 2 female, 3 other) as ProfileFragment does. */
    void pickIam(String answer) {
        iamAnswer = answer;
        for (int i = 0; i < iam.length; i++) {
            // Answers are matched by text, so "2" lights the second button and darkens the rest;
            // an unknown answer leaves all three unselected.
            boolean on = answer.equals("" + (i + 1));
            iam[i].setBackgroundResource(on ? R.drawable.tb_bg_rect : R.drawable.tb_bg_rect_black);
            iam[i].setTextColor(Color.parseColor(on ? "#707070" : "#ffffff"));
        }
    }

    void pickHair(String answer) {
        hairAnswer = answer;
        for (int i = 0; i < hair.length; i++) {
            // Only the icon whose number equals the answer gets the highlight tint; every other
            // icon gets the grey one.
            ImageViewCompat.setImageTintList(hair[i], ColorStateList.valueOf(Color.parseColor(answer.equals("" + (i + 1)) ? "#ccf482" : "#707070")));
        }
    }

    void save() {
        // Slots are filled by the same indexes the load reads, so the saved order matches the
        // order of the loaded answers.
        String[] answers = new String[11];
        answers[0] = iamAnswer;
        answers[5] = hairAnswer;
        for (int i = 0; i < seeks.length; i++) {
            answers[SEEK_ANSWER[i]] = "" + seeks[i].getProgress();
        }
        answers[10] = binding.container1.getText().toString();
        JSONObject body = request();
        try {
            body.put("answers", new JSONArray(answers));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new TbNetwork(this, body, "POST", "https://telebeauty.salon.example/api/save-client-settings") {
            @Override
            public void onResponse(JSONObject response) {
                Toast.makeText(AccountSettings.this, response.optString("message"), Toast.LENGTH_LONG).show();
                // The screen closes only when the server reports success; otherwise it stays,
                // showing the server's message.
                if (response.optBoolean("status")) {
                    finish();
                }
            }

            @Override
            public void onError(Exception e) {
                Toast.makeText(AccountSettings.this, "Please try again later", Toast.LENGTH_LONG).show();
            }
        };
    }

    JSONObject request() {
        try {
            // A new object per call, so the "answers" that save() adds never reach a later
            // request.
            return new JSONObject().put("client_id", Globals.loadPreferences(this, "client_id"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
