// Stand-in for the codeinputview library (not served here): told of each digit typed or deleted.
package com.raycoarana.codeinputview;

public interface OnDigitInputListener {
    void onInput(char inputDigit);

    void onDelete();
}
