/*
 * Tab fragment that pairs a presenter, built over its interactor, with a view-bound layout and
 * sends clicks on four views to one handler. onViewClicked() registers this fragment as the click
 * listener of the about, web, login and chat views. onClick then passes each of those clicks, with
 * the clicked view, to the onViewClicked(View) overload.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.tab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.databinding.FragmentCBinding;
import belvaria.topwellsoft.com.belvaria_android.main.contact.tab.CFragmentContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.tab.CFragmentInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.tab.CFragmentPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseFragment;

public class CFragment extends BaseFragment<FragmentCBinding, CFragmentContact.Presenter> implements CFragmentContact.View, View.OnClickListener {


    @Override
    protected CFragmentContact.Presenter getPresenter() {
        return new CFragmentPresenterImpl(new CFragmentInteractorImpl());
    }

    @Override
    public void initView() {

    }

    @Override
    protected FragmentCBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        // The container is not passed, so the layout is inflated with no parent.
        return FragmentCBinding.inflate(inflater);
    }

    @Override
    public void startActivity(Class clazz, Map<String, Object> param) {
        super.startActivity(clazz, param);
    }

    @Override
    public void onViewClicked() {

        // Until this method runs, none of the four views reports clicks to this fragment.
        _binding.about.setOnClickListener(this);
        _binding.web.setOnClickListener(this);
        _binding.login.setOnClickListener(this);
        _binding.chat.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        this.onViewClicked(view);

    }
}
