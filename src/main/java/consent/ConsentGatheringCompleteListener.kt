package consent

/** Called once consent gathering is over (with or without a form, with or without an error). */
fun interface ConsentGatheringCompleteListener {
    fun onComplete()
}
