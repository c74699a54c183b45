// Stand-in for the Titanium runtime, a host program that no registry serves: only what the app calls.
package org.appcelerator.kroll;

/** The script's side of a proxy, handed to each KrollFunction as its "this". */
public class KrollObject {
}
