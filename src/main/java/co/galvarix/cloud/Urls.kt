/*
 * Holds fixed web addresses as compile-time constants in a companion object, so callers read them
 * as Urls.NAME without making an instance.
 */
package co.galvarix.cloud

class Urls {
    companion object {
        /**
         * The first three constants point to map data attribution and terms pages; the rest point
         * to the vendor's own legal and support pages.
         */
        const val OPENSTREETMAPS = "https://www.openstreetmap.org/copyright"
        const val MAPBOX = "https://www.mapbox.com/about/maps/"
        const val HERETERMS = "https://legal.here.com/en-gb/terms/general-content-supplier-terms-and-notices"
        const val TERMS_AND_CONDITIONS = "https://vendor.example/legal/terms-and-conditions"
        const val PATENTS = "https://vendor.example/legal/patents"
        const val PRIVACY_POLICY = "https://vendor.example/legal/privacy-policy"
        const val THIRD_PARTY_LICENSES = "https://vendor.example/legal/3rd-party-licenses"
        const val TERMS_OF_SALE = "https://vendor.example/legal/terms-of-sale"
        const val CUSTOMER_SUPPORT = "https://support.vendor.example"
        const val TROUBLESHOOT_SITE = "https://support.vendor.example/hc/categories/360001062472"
    }
}
