/*
 * Immutable team record compared by value across its Int id and twelve String fields.
 */
package app.bean

/**
 * Nothing is parsed here; establish and accommodate stay Strings.
 */
data class BallTeamBean (

        val id: Int,
        val name: String,
        val englishName: String,
        val establish: String,
        val country: String,
        val city: String,
        val homeField: String,
        val accommodate: String,
        val telephone: String,
        val mail: String,
        val address: String,
        val logo: String,
        val countryLogo: String
)
