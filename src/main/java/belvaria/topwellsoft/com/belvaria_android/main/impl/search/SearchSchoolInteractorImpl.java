package belvaria.topwellsoft.com.belvaria_android.main.impl.search;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.search.SearchSchoolInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;

/**
 * 学校搜索 Interactor
 */

public class SearchSchoolInteractorImpl extends BaseInteractor implements SearchSchoolInteractor {



}
