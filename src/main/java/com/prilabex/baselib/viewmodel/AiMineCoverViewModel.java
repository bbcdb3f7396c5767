/*
 * Holds the state of a cover-song picking screen as LiveData: one music item, paging numbers
 * (page, pageSize, total), the chosen item, a title and a genre. Observers read these fields
 * directly. Only the selection has a setter, and it uses setValue, so it must be called on the
 * main thread.
 */
package com.prilabex.baselib.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;

public final class AiMineCoverViewModel extends ViewModel {
    public final MutableLiveData<AiMineCoverSongEntity.MusicList> musicList = new MutableLiveData<>();
    public final MutableLiveData<Integer> page = new MutableLiveData<>();
    public final MutableLiveData<Integer> pageSize = new MutableLiveData<>();
    public final MutableLiveData<Integer> total = new MutableLiveData<>();
    public final MutableLiveData<AiMineCoverSongEntity.MusicList> selectedMusic = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> genre = new MutableLiveData<>();

    public final void postSelectedMusic(AiMineCoverSongEntity.MusicList musicList) {
        this.selectedMusic.setValue(musicList);
    }
}
