package app.nativead

import ads.repository.AdRepository
import androidx.lifecycle.ViewModel

/** The screens' native/banner ad loader, built by Koin over the ad repository. */
class NativeAdLoader(val adRepository: AdRepository) : ViewModel()
