package co.galvarix.view;

import android.support.annotation.IdRes;
import android.view.View;
import android.view.ViewStub;

import butterknife.ButterKnife;

/**
 * Holds a part of a screen that stays a ViewStub until first shown. On the first show the stub is inflated and the
 * subclass's @BindView fields and @OnClick methods are bound to the inflated view. Hiding before the first show
 * does nothing.
 */
public abstract class StubbedViewContainerWrapper {
    private final View mParentView;
    private final int mStubId;
    private View mView;

    protected StubbedViewContainerWrapper(View parentView, @IdRes int stubId) {
        mParentView = parentView;
        mStubId = stubId;
    }

    public void show() {
        if (mView == null) {
            ViewStub stub = mParentView.findViewById(mStubId);
            mView = stub.inflate();
            ButterKnife.bind(this, mView);
        }
        mView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (mView != null) {
            mView.setVisibility(View.GONE);
        }
    }
}
