/*
 * Popup with two tabs of the user's songs, paged by a ViewPager2 whose swiping is turned off, so
 * only tab taps change the page. While shown, it observes the view model's selected song and song
 * list through loader, a lifecycle owner that showPopupWindow starts and dismiss stops. Confirm
 * passes a copy of selectedMusic to the AiMagicMvFragment behind listener, then closes the popup.
 */
package com.prilabex.baselib.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity.MusicList;
import com.prilabex.baselib.viewmodel.AiMineCoverViewModel;
import com.prilabex.baselib.viewmodel.LifecycleOwnerHolder;
import com.prilabex.libaimagicmv.databinding.FragmentAiMagicMvBinding;
import com.prilabex.libaimagicmv.AiMagicMvFragment;

import app.base.BaseBindFragment2;
import ai.adapter.CoverTabsAdapter;
import app.music.popup.TabTitleStrategy;
import app.music.popup.PageChangeLogger;
import app.music.popup.MineTabListener;
import app.music.popup.MineSongsObserver;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopMineMVMoreSongs extends BasePopupWindow implements View.OnClickListener {


    /**
     * This owner drives the LiveData observers. startLifecycle runs before observe so they can
     * become active, and stopLifecycle in dismiss ends them.
     */
    public final LifecycleOwnerHolder loader = new LifecycleOwnerHolder();
    public ImageView closeButton;
    public TextView confirmButton;

    public FragmentActivity activity;

    public TabLayout outerTabLayout;
    public ViewPager2 outerViewPager;
    public AiMineCoverViewModel viewModel;
    /**
     * Read by the confirm button. When it is null, confirm only dismisses the popup.
     */
    public MusicList selectedMusic;
    public CoverTabsAdapter adapter;

    public SongSelectListener listener;

    public PopMineMVMoreSongs(FragmentActivity activity) {
        super(activity);
        this.activity = activity;


        adapter = new CoverTabsAdapter(activity);
        outerViewPager.setAdapter(adapter);
        outerViewPager.setUserInputEnabled(false);
        // The offscreen limit equals the page count, so every tab's page stays alive and switching
        // tabs does not rebuild its list.
        outerViewPager.setOffscreenPageLimit(adapter.getItemCount());

        outerTabLayout.setTabRippleColor(null);
        ArrayList<String> outerTitles = new ArrayList<>();
        outerTitles.add("AI歌曲");
        outerTitles.add("AI翻唱");

        // Tab titles come from outerTitles by position: tab 0 gets the first entry and tab 1 the
        // second.
        TabLayoutMediator mediator = new TabLayoutMediator(outerTabLayout, outerViewPager, new TabTitleStrategy(PopMineMVMoreSongs.this, outerTitles));
        mediator.attach();
        outerViewPager.registerOnPageChangeCallback(new PageChangeLogger());

        outerTabLayout.addOnTabSelectedListener(new MineTabListener(PopMineMVMoreSongs.this));
    }

    @Override
    public final void onViewCreated(View view) {
        closeButton = view.findViewById(R.id.img_close);
        confirmButton = view.findViewById(R.id.tv_sure);

        outerTabLayout = view.findViewById(R.id.outer_tab_layout);
        outerViewPager = view.findViewById(R.id.outer_view_pager);

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public final void showPopupWindow() {
        // While shown, the popup follows the pages' pick and the song they play; dismiss ends both.
        loader.startLifecycle();
        viewModel.selectedMusic.observe(loader, new MineSongsObserver(this));
        viewModel.musicList.observe(loader, new MineMvSongsObserver(this));
        super.showPopupWindow();
    }

    @Override
    public final void dismiss() {
        // postValue delivers the reset title later on the main thread, not synchronously before
        // super.dismiss.
        viewModel.title.postValue("");//离开切回默认值
        super.dismiss();
        // The lifecycle stops only after the window is dismissed, so the observers stay registered
        // until then.
        loader.stopLifecycle();
    }

    @Override
    public final void onClick(View v) {
        if (v == closeButton) {
            dismiss();
        } else if (v == confirmButton) {
            if (listener != null) {
                MusicList music = selectedMusic;
                // listener must be an AiMagicMvFragment, whose binding is then cast to
                // FragmentAiMagicMvBinding to reach the song widget.
                BaseBindFragment2 fragment = (AiMagicMvFragment) listener;
                if (music != null) {
                    // Hand over a copy with playback switched off
                    MusicList copy = new MusicList();
                    copy.id = music.id;
                    copy.audioUrl = music.audioUrl;
                    copy.coverUrl = music.coverUrl;
                    copy.title = music.title;
                    copy.lastTime = music.lastTime;
                    copy.type = music.type;
                    copy.selectState = music.selectState;
                    // The copy carries every field of the pick except playState, which is forced
                    // to false. The widget therefore never receives the object the pages hold.
                    copy.playState = false;
                    ((FragmentAiMagicMvBinding) fragment.binding).aiSongWidget.insertRecentSong(copy);
                }
            }
            // Confirm dismisses the popup whether or not a song was picked or a listener is set.
            dismiss();
        }
    }

    /**
     * Empty marker type. onClick casts whatever is stored in listener to AiMagicMvFragment.
     */
    public interface SongSelectListener {
    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_more_mine_mv_songs_layout);
    }
}
