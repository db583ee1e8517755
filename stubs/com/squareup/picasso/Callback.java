// Stand-in for Picasso's Callback (com.squareup.picasso.Callback): the type of into's second
// argument; the app passes none.
package com.squareup.picasso;

public interface Callback {
}
