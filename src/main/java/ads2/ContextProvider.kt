package ads2

import ads.repository.AdRepository
import android.content.Context
import app.documents.coroutines.DocumentsViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.context.GlobalContext

/** The lazy Koin look-ups of the app's owners, one kind per dependency they keep. */
class ContextProvider(@JvmField val owner: Any?, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val koin = GlobalContext.get()
        val dependency: Any = when (kind) {
            0, 4, 7, 9 -> koin.get<DocumentsViewModel>()
            1, 5 -> koin.get<AdRepository>()
            3 -> koin.get<FirebaseRemoteConfig>()
            else -> koin.get<Context>()
        }
        return dependency
    }
}
