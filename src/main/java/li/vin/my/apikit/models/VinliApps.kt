/*
 * Reply listing connected apps, each with an id and a name.
 */
package li.vin.my.apikit.models

data class VinliApps(val apps: List<App>?) {
    data class App(val id: String?, val name: String?)
}
