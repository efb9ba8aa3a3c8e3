// Stand-in for the codeinputview library (not served here): told of the code once it is full.
package com.raycoarana.codeinputview;

public interface OnCodeCompleteListener {
    void onCompleted(String code);
}
