// Stand-in for the UI library's component source that app/widget hands to its dialogs.
package component

interface ComponentSource
