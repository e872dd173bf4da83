/*
 * Fragment base with empty playback hooks that subclasses can override.
 */
package net.selrozo.b2b2c.shortvideo.videoeditor;

import androidx.fragment.app.Fragment;

public class BaseEditFragment extends Fragment {

    public void notifyStartPlay(){

    }

    public void notifyResumePlay(){

    }

    public void notifyPausePlay(){

    }
}
