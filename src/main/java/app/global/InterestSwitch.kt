/*
 * Both flags start false and keep that value until code assigns them; @JvmField exposes them to
 * Java as plain static fields.
 */
package app.global

/**
 * The risk switches from the server: whether the prediction entries are shown.
 */
object InterestSwitch {
    @JvmField
    var userInterestVisible = false

    @JvmField
    var guessInterestVisible = false
}
