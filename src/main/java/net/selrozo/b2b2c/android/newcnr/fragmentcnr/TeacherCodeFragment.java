package net.selrozo.b2b2c.android.newcnr.fragmentcnr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseFragment;

public class TeacherCodeFragment extends BaseFragment {
    private Unbinder unbinder;
    SimpleDraweeView teacherCodeFragment;
    RelativeLayout teacherCodeFragmentRl;
    private int width;
    private int height;

    private String[] split;
    private String mUrl;

    public TeacherCodeFragment() {
    }

    /**
     * The url string is "address,a,b". Only the first part is the image address, and a matching
     * second and third part mark a square image. It is kept in the arguments, so a fragment the
     * framework re-creates shows the same image.
     */
    public TeacherCodeFragment(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // No arguments or a null url throws here and is caught, leaving split and mUrl null.
            String url = getArguments().getString("url");
            split = url.split(",");
            mUrl = split[0];
        } catch (Exception e) {

        }
        View view = inflater.inflate(R.layout.fragment_teacher_code_img, container, false);
        unbinder = ButterKnife.bind(this, view);
        try {
            ViewGroup.LayoutParams layoutParams = teacherCodeFragmentRl.getLayoutParams();
            width = layoutParams.width;
            height = layoutParams.height;
            // Square image: height is set to the container's declared width, for example
            // "x.png,300,300" gives a square box.
            if (split != null && split.length >= 3 && !(split[1] == null) && !(split[2] == null) && split[1].equals(split[2])) {//方形图片
                layoutParams.height = width;
                teacherCodeFragmentRl.setLayoutParams(layoutParams);
            }
            // An empty string or "-1" means no image. When no url was given, mUrl is null and this
            // throws into the catch, so no image is set.
            if (!mUrl.equals("") && !mUrl.equals("-1")) {//有图片时显示
                teacherCodeFragment.setImageURI(mUrl);
            }
        } catch (Exception e) {
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
