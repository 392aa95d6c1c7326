// Stand-in for the request that app/widget's continuation hands to its privacy-sandbox manager.
package component

interface ComponentSource
