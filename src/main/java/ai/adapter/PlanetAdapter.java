/*
 * Supplies 65 small planet views. Each is labelled with one of ten fixed model names chosen by
 * position modulo 10 and tinted by position modulo 7. Each view is sized in dp and drawn without
 * shadow, match text or description text.
 */
package ai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.stub.SectionStub;
import com.prilabex.baselib.soulView.view.PlanetView;

public final class PlanetAdapter extends SectionStub {
    @Override
    public int getCount() {
        return 65;
    }

    /**
     * Returns 0 to 9 for non-negative positions, repeating every ten items in step with the label
     * cycle.
     */
    @Override
    public int getSpan(int position) {
        return position % 10;
    }

    @Override
    public View createView(Context context, int position) {
        var planetView = new PlanetView(context);

        // 按位置循环显示模型名称
        StringBuilder builder = new StringBuilder();
        // The ten labels repeat in order: positions 0, 10 and 20 get the first name, and position
        // 23 gets the fourth.
        switch (position % 10) {
            case 0:
                builder.append("Udio");
                break;
            case 1:
                builder.append("AudioLDM2");
                break;
            case 2:
                builder.append("JEN-1");
                break;
            case 3:
                builder.append("Music Transformer");
                break;
            case 4:
                builder.append("Anticipatory Music Transformer");
                break;
            case 5:
                builder.append("MuseNet");
                break;
            case 6:
                builder.append("MuseGAN");
                break;
            case 7:
                builder.append("GANSynth");
                break;
            case 8:
                builder.append("Riffusion");
                break;
            case 9:
                builder.append("EnCodec");
                break;
        }
        planetView.setSign(builder.toString());

        // The even/odd value is only a default. For any non-negative position the seven-way switch
        // below overwrites it: position 23 gives 23 % 7 = 2 and so 0x7fe4c5.
        int color = position % 2 == 0 ? 0xfbd8d8 : 0xc1f1f2;
        switch (position % 7) {
            case 0:
                color = 0x4abdff;
                break;
            case 1:
                color = 0x9deded;
                break;
            case 2:
                color = 0x7fe4c5;
                break;
            case 3:
                color = 0xf6c1d6;
                break;
            case 4:
                color = 0xaab4ff;
                break;
            case 5:
                color = 0xc8f688;
                break;
            case 6:
                color = 0xcae7e6;
                break;
        }
        planetView.setStarColor(color);

        planetView.setHasShadow(false);
        planetView.matchText = "";
        planetView.descText = "";
        planetView.setMatchColor(0xffffff);

        // Converts dp to pixels with rounding. At density 2.0 the width is 50 * 2 + 0.5 = 100.5,
        // truncated to 100 px, and the height is 170 px.
        int width = (int) (context.getResources().getDisplayMetrics().density * (float) 50 + 0.5f);
        int height = (int) (context.getResources().getDisplayMetrics().density * (float) 85 + 0.5f);

        // A 20 dp top padding, which is 40 px at density 2.0, pushes the content down inside the
        // 85 dp tall view.
        int topPadding = (int) (context.getResources().getDisplayMetrics().density * (float) 20 + 0.5f);
        var params = new ViewGroup.LayoutParams(width, height);
        planetView.setPadding(0, topPadding, 0, 0);
        planetView.setLayoutParams(params);

        return planetView;
    }

    @Override
    public void release() {

    }
}
