/*
 * Looks up another installed app's display label, its icon or one of its drawable resources
 * through the PackageManager captured at construction. When the package or resource cannot be
 * found, each lookup returns null instead of throwing. Before returning null it writes the package
 * detail to the PII log and reports the exception under TAG. For NameNotFoundException, the report
 * carries a new exception with no message, made by piiFree, instead of the caught one, so the
 * caught exception's message never reaches exceptionLogger.
 */
package co.galvarix.system

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.PackageManager.NameNotFoundException
import android.content.res.Resources
import android.graphics.drawable.Drawable

import co.galvarix.logger.IExceptionLogger
import co.galvarix.logger.ILogger
import co.galvarix.logger.ILogger.Tag

class ApplicationInfoProvider(
    private val context: Context,
    private val exceptionLogger: IExceptionLogger,
    private val logger: ILogger
) : IApplicationInfoProvider {
    private val packageManager: PackageManager = context.packageManager

    override fun getApplicationName(packageName: String): String? {
        try {
            // Flag 0 asks for no extra metadata, because only the label is read from the result.
            val info: ApplicationInfo = packageManager.getApplicationInfo(packageName, 0)
            return packageManager.getApplicationLabel(info).toString()
        } catch (e: NameNotFoundException) {
            logger.piiLog(Tag.NOTIFICATIONS, "Could not find package=$packageName")
            exceptionLogger.logException(TAG, "Could not find application package", e.piiFree())
        }
        return null
    }

    override fun getApplicationIcon(packageName: String): Drawable? {
        try {
            return packageManager.getApplicationIcon(packageName)
        } catch (e: NameNotFoundException) {
            logger.piiLog(Tag.NOTIFICATIONS, "Could not get app icon for package=$packageName")
            exceptionLogger.logException(TAG, "Could not get app icon", e.piiFree())
        }
        return null
    }

    override fun getDrawable(drawableId: DrawableId): Drawable? {
        return try {
            // The outer try handles a package that is not installed. The inner try handles a
            // resource id the package lacks, for example Resources.NotFoundException, which is a
            // RuntimeException.
            val resources: Resources = packageManager.getResourcesForApplication(drawableId.packageName)
            try {
                // The drawable is resolved with this app's theme (context.theme), not with a theme
                // from the other package.
                resources.getDrawable(drawableId.resourceId, context.theme)
            } catch (e: RuntimeException) {
                logger.piiLog(Tag.NOTIFICATIONS, "Unable to load icon for drawableId=$drawableId")
                exceptionLogger.logException(TAG, "Unable to load icon", e)
                null
            }
        } catch (e: NameNotFoundException) {
            logger.piiLog(Tag.NOTIFICATIONS, "Could not get app resources for package=${drawableId.packageName}")
            exceptionLogger.logException(TAG, "Could not get app resources", e.piiFree())
            null
        }
    }

    private fun NameNotFoundException.piiFree(): NameNotFoundException = NameNotFoundException()

    companion object {
        private const val TAG = "ApplicationInfoProvider"
    }
}
