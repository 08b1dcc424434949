/*
 * Computes the base URLs from a system property on every read and falls back to fixed hosts when
 * it is unset. A value with a path must end in '/', both for Retrofit's baseUrl and for the
 * appending in captchaImage.
 */
package app.network

/**
 * The one setting for where the app's servers are: the system property "app.server", a base URL
 * that then serves the API, the static files and the captcha images. Unset, the app's own hosts.
 */
object ServerUrls {
    private val server: String?
        get() = System.getProperty("app.server")

    @JvmStatic
    val api: String
        get() = server ?: "https://api.service.example/"

    @JvmStatic
    val staticHost: String
        get() = server ?: "https://static.example/"

    @JvmStatic
    val captchaImage: String
        get() = api + "api/auth/captcha/image/"
}
