// the weex page: its template
