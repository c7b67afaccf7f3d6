// Stand-in for the Tencent place-search SDK (lbssearch, not served here): the base type of every
// search answer; a keyword search answers a SearchResultObject.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
