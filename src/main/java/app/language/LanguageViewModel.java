package app.language;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The language screen's state: the language picked, its native ad and whether the ad area shows. */
public class LanguageViewModel extends ViewModel {
    public final MutableLiveData selectedLanguage = new MutableLiveData();
    public final MutableLiveData nativeAdState = new MutableLiveData();
    public final MutableLiveData adsVisibility = new MutableLiveData();
}
