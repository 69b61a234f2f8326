package ads.repository

/** The ad store the ads view model is built with (AdRepositoryImpl). */
interface AdRepository
